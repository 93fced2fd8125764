package my.company.name.mui2gen.activity;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

class ClearTextTouchListener implements View.OnTouchListener{
    final ActivityCopyPrepareParameterSetup setup;
    final EditText text;
    ClearTextTouchListener(ActivityCopyPrepareParameterSetup activity, EditText editText){
        this.setup = activity;
        this.text = editText;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event){
        // Index 2 is the right drawable; without one, nothing is cleared.
        Drawable drawable = text.getCompoundDrawables()[2];
        if (drawable == null)
            return false;
        // Only a finger lift clears; width 300, padding 10, icon 24 means x above 266.
        if (event.getAction() != MotionEvent.ACTION_UP)
            return false;
        // A tap on the right-hand drawable clears the text
        if (event.getX() > text.getWidth()
                - text.getPaddingRight()
                - drawable.getIntrinsicWidth()) {
            text.setText("");
        }
        // false keeps normal EditText touch handling.
        return false;
    }
}
