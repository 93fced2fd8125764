/*
 * Touch handler for an edit field that has a clear icon as its right compound drawable: lifting a
 * finger over that icon empties the field.
 */
package my.company.name.mui2gen.activity;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

class ClearTextTouchListenerB implements View.OnTouchListener {

    private final ActivityJobHistoryParameterSetup activity;
    private final EditText text;

    ClearTextTouchListenerB(ActivityJobHistoryParameterSetup activity, EditText text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Clears the text when the touch is released over the right-hand drawable
        Drawable rightDrawable = text.getCompoundDrawables()[2];
        // The hit zone begins at the icon's left edge: width 300, right padding 10 and icon width
        // 40 give x above 250. Fields with no right drawable are skipped.
        if (rightDrawable != null && event.getAction() == MotionEvent.ACTION_UP &&
                event.getX() > (text.getWidth() - text.getPaddingRight() - rightDrawable.getIntrinsicWidth())) {
            text.setText("");
        }
        // Returning false leaves the event unconsumed, so the field still handles the touch as
        // usual.
        return false;
    }
}
