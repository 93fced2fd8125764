/*
 * Clears the confirm-password field when a touch lifts over its right-hand icon, and always
 * returns false so the field still handles every touch.
 */
package my.company.name.mui2gen.activity;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener for confirm password clear button.
 */
class ConfirmPasswordClearTouchListener implements View.OnTouchListener {
    final ActivitySetupMultiAccountIndividual activity;
    ConfirmPasswordClearTouchListener(ActivitySetupMultiAccountIndividual activity) { this.activity = activity; }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Index 2 of the compound drawables is the right-hand one.
        Drawable drawable = activity.confirmPasswordInput.getCompoundDrawables()[2];
        //如果右边没有图片，不再处理
        if (null == drawable)
            return false;
        //如果不是抬起事件，不再处理
        if (event.getAction() != MotionEvent.ACTION_UP)
            return false;
        // Icon zone example: width 600, right padding 20 and icon 48 give x > 532.
        if (event.getX() > activity.confirmPasswordInput.getWidth() - activity.confirmPasswordInput.getPaddingRight()
            - drawable.getIntrinsicWidth()) {
            activity.confirmPasswordInput.setText("");
        }
        return false;
    }
}
