/*
 * Empties the new password field when a touch lifts over its right-hand icon; other touches are
 * ignored, and false is always returned so typing still works.
 */
package my.company.name.mui2gen.activity;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener for password clear button.
 */
class PasswordClearTouchListener2 implements View.OnTouchListener {
    final ActivitySetupMultiAccountIndividual activity;
    PasswordClearTouchListener2(ActivitySetupMultiAccountIndividual activity) { this.activity = activity; }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Index 2 picks the right drawable from left, top, right, bottom.
        Drawable drawable = activity.newPasswordInput.getCompoundDrawables()[2];
        //如果右边没有图片，不再处理
        if (null == drawable)
            return false;
        //如果不是抬起事件，不再处理
        if (event.getAction() != MotionEvent.ACTION_UP)
            return false;
        // Example: with width 500, padding 12 and icon 36, lifts at x above 452 clear the field.
        if (event.getX() > activity.newPasswordInput.getWidth() - activity.newPasswordInput.getPaddingRight()
            - drawable.getIntrinsicWidth()) {
            activity.newPasswordInput.setText("");
        }
        return false;
    }
}
