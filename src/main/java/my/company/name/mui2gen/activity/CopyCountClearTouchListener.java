/*
 * Empties the copy count field when a touch lifts over the icon at its right edge; the false
 * return lets the field handle the touch normally.
 */
package my.company.name.mui2gen.activity;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener for copy count clear button.
 */
class CopyCountClearTouchListener implements View.OnTouchListener {
    final ActivitySetupMultiAccountIndividual activity;
    CopyCountClearTouchListener(ActivitySetupMultiAccountIndividual activity) { this.activity = activity; }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Slot 2 of getCompoundDrawables is the right drawable.
        Drawable drawable = activity.copyCountInput.getCompoundDrawables()[2];
        //如果右边没有图片，不再处理
        if (null == drawable)
            return false;
        //如果不是抬起事件，不再处理
        if (event.getAction() != MotionEvent.ACTION_UP)
            return false;
        // Hit test against the right edge: with width 300, padding 10 and icon 40, any x above 250
        // clears the field.
        if (event.getX() > activity.copyCountInput.getWidth() - activity.copyCountInput.getPaddingRight()
            - drawable.getIntrinsicWidth()) {
            activity.copyCountInput.setText("");
        }
        return false;
    }
}
