/*
 * Clears the favourite name field when a touch is released over the field's right-hand compound
 * drawable, which serves as the clear icon.
 */
package my.company.name.mui2gen.activity;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

// 文本框 清除图标 触摸监听器
class ClearTextTouchListener2 implements android.view.View.OnTouchListener {
    final ActivityCopyPrepareParameterSetup cpParameterSetup;
    final EditText editTextFavouriteName;

    ClearTextTouchListener2(ActivityCopyPrepareParameterSetup activityCopyPrepareParameterSetup, EditText editTextFavouriteName) {
        this.cpParameterSetup = activityCopyPrepareParameterSetup;
        this.editTextFavouriteName = editTextFavouriteName;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Index 2 of getCompoundDrawables is the right drawable; if none is set, the field is
        // never cleared here.
        Drawable drawable = editTextFavouriteName.getCompoundDrawables()[2];
        // Clearing happens on release.
        if (drawable != null && event.getAction() == MotionEvent.ACTION_UP) {
            // The hit zone starts one icon width inside the right padding: with width 600, padding
            // 20 and icon 48, any x above 532 clears.
            if (event.getX() > ((float) (editTextFavouriteName.getWidth() - editTextFavouriteName.getPaddingRight())) - drawable.getIntrinsicWidth()) {
                editTextFavouriteName.setText("");
            }
        }
        // Returning false lets the EditText handle the touch as usual, so focus and cursor still
        // work.
        return false;
    }
}
