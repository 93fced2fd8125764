/*
 * Clears the multi-account user code field when a touch is released over its right-hand compound
 * drawable.
 */
package my.company.name.mui2gen.activity;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

/**
 * 多用户模式用户码输入框的删除按键状态监听
 */
class UserCodeClearTouchListener implements View.OnTouchListener {
    final ActivityAppLoginMultiAccount loginAccount;

    UserCodeClearTouchListener(ActivityAppLoginMultiAccount loginAccount) {
        this.loginAccount = loginAccount;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Index 2 is the right drawable. For width 400, padding 20 and a 48-wide icon, releases
        // past x = 332 clear the code.
        Drawable drawable = loginAccount.userCodeField.getCompoundDrawables()[2];
        //如果右侧绘制了这个图片，且抬起时 event.getX() 落在图片所在区域，说明点击了删除图标
        if (drawable != null && event.getAction() == MotionEvent.ACTION_UP && event.getX() > (loginAccount.userCodeField.getWidth() - loginAccount.userCodeField.getPaddingRight() - drawable.getIntrinsicWidth()))
        {
            loginAccount.userCodeField.setText("");
        }
        // false leaves the touch to the field's own handling.
        return false;
    }
}
