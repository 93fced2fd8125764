/*
 * Clears the single-account password field when a touch is released over its right-hand compound
 * drawable.
 */
package my.company.name.mui2gen.activity;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

/**
 * 单机模式密码输入框的删除按键状态监听
 */
class SingleAccountClearTouchListener implements View.OnTouchListener {
    final ActivityAppLoginSingleAccount singleAccountLogin;

    SingleAccountClearTouchListener(ActivityAppLoginSingleAccount singleAccountLogin) {
        this.singleAccountLogin = singleAccountLogin;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Index 2 of getCompoundDrawables() is the right drawable. With width 400, padding 20 and
        // a 48-wide icon, releases past x = 332 clear the field.
        Drawable drawable = singleAccountLogin.fakePasswordField.getCompoundDrawables()[2];
        //如果右侧绘制了这个图片，且抬起时 event.getX() 落在图片所在区域，说明点击了删除图标
        if (drawable != null && event.getAction() == MotionEvent.ACTION_UP && event.getX() > (singleAccountLogin.fakePasswordField.getWidth() - singleAccountLogin.fakePasswordField.getPaddingRight() - drawable.getIntrinsicWidth()))
        {
            singleAccountLogin.fakePasswordField.setText("");
        }
        // Returns false so the field still receives the touch.
        return false;
    }
}
