/*
 * Touch handler that empties the EditText when a touch is lifted over its right-hand compound
 * drawable.
 */
package my.company.name.mui2gen.activity;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

class ClearTextTouchListener implements View.OnTouchListener {

    final ActivityCopyPrepare activity;
    final EditText editText;


    ClearTextTouchListener(ActivityCopyPrepare activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Index 2 of getCompoundDrawables is the right drawable. It is null when none is set, and
        // then nothing is cleared.
        Drawable drawable = editText.getCompoundDrawables()[2];

        // Hit test on lift only. For example, width 400, right padding 20 and icon width 40 mean
        // any x above 340 clears the text.
        if (drawable != null && event.getAction() == MotionEvent.ACTION_UP &&
                event.getX() > editText.getWidth() - editText.getPaddingRight() - drawable.getIntrinsicWidth())
            editText.setText("");
        // Returning false leaves the event unconsumed, so the EditText still gets its normal touch
        // handling.
        return false;
    }
}
