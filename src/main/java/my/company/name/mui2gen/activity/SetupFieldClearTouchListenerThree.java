/*
 * Clears the EditText passed in when a touch is released over its right-hand compound drawable. It
 * has the same logic as the other setup field clear listeners.
 */
package my.company.name.mui2gen.activity;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

class SetupFieldClearTouchListenerThree implements View.OnTouchListener {
    final ActivityApplicationSetup applicationSetup;
    final EditText editText;

    SetupFieldClearTouchListenerThree(ActivityApplicationSetup applicationSetup, EditText editText) {
        this.applicationSetup = applicationSetup;
        this.editText = editText;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Right drawable at index 2. For width 360, padding 12 and icon 36, the hit area starts
        // after x = 312.
        Drawable drawable = editText.getCompoundDrawables()[2];
        //如果右侧绘制了这个图片，且抬起时 event.getX() 落在图片所在区域，说明点击了删除图标
        if (drawable != null && event.getAction() == MotionEvent.ACTION_UP && event.getX() > (editText.getWidth() - editText.getPaddingRight() - drawable.getIntrinsicWidth()))
        {
            editText.setText("");
        }
        // Returning false lets the EditText process the same touch as usual.
        return false;
    }
}
