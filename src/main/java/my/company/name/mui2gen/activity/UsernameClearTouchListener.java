/*
 * Empties the user name field when a touch lifts over its right-hand icon; returning false lets
 * the field keep handling every touch.
 */
package my.company.name.mui2gen.activity;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener for username clear button.
 */
class UsernameClearTouchListener implements View.OnTouchListener {
    final ActivitySetupMultiAccountIndividual activity;
    UsernameClearTouchListener(ActivitySetupMultiAccountIndividual activity) { this.activity = activity; }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Index 2 is the right compound drawable.
        Drawable drawable = activity.userNameInput.getCompoundDrawables()[2];
        //如果右边没有图片，不再处理
        if (null == drawable)
            return false;
        //如果不是抬起事件，不再处理
        if (event.getAction() != MotionEvent.ACTION_UP)
            return false;
        // Example: with width 640, padding 24 and icon 48, any x above 568 clears the field.
        if (event.getX() > activity.userNameInput.getWidth() - activity.userNameInput.getPaddingRight()
            - drawable.getIntrinsicWidth()) {
            activity.userNameInput.setText("");
        }
        return false;
    }
}
