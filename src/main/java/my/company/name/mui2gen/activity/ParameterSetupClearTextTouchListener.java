/*
 * Empties the favourite name field when a touch is released on its right-hand drawable, the clear
 * icon. It follows the same rule as ClearTextTouchListener2.
 */
package my.company.name.mui2gen.activity;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

// 文本框 清除图标 触摸监听器
class ParameterSetupClearTextTouchListener implements android.view.View.OnTouchListener {
    final ActivityCopyPrepareParameterSetup cpParameterSetup;
    final EditText editTextFavouriteName;

    ParameterSetupClearTextTouchListener(ActivityCopyPrepareParameterSetup activityCopyPrepareParameterSetup, EditText editTextFavouriteName) {
        this.cpParameterSetup = activityCopyPrepareParameterSetup;
        this.editTextFavouriteName = editTextFavouriteName;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Slot 2 of getCompoundDrawables is the right drawable; a field without one never clears
        // through this listener.
        Drawable drawable = editTextFavouriteName.getCompoundDrawables()[2];
        // The text clears when the finger lifts, not on press.
        if (drawable != null && event.getAction() == MotionEvent.ACTION_UP) {
            // The touch must fall within one icon width left of the right padding edge: width 500,
            // padding 10 and icon 40 give a threshold of x 450.
            if (event.getX() > ((float) (editTextFavouriteName.getWidth() - editTextFavouriteName.getPaddingRight())) - drawable.getIntrinsicWidth()) {
                editTextFavouriteName.setText("");
            }
        }
        // Returning false leaves the event to the EditText, so normal focus and cursor handling
        // still happen.
        return false;
    }
}
