/*
 * Closes the multi-account login screen by calling finish() on it.
 */
package my.company.name.mui2gen.activity;

import android.view.View;

/**
 * 多用户模式关闭按钮监听
 */
class MultiAccountFinishClickListener implements View.OnClickListener {
    final ActivityAppLoginMultiAccount loginAccount;

    MultiAccountFinishClickListener(ActivityAppLoginMultiAccount loginAccount) {
        this.loginAccount = loginAccount;
    }

    @Override
    public void onClick(View v) {
        loginAccount.finish();
    }
}
