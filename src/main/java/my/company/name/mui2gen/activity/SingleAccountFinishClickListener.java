/*
 * Closes the single-account login screen by calling finish() on it when clicked.
 */
package my.company.name.mui2gen.activity;

import android.view.View;

/**
 * 单机模式关闭按钮监听
 */
class SingleAccountFinishClickListener implements View.OnClickListener {
    final ActivityAppLoginSingleAccount singleAccountLogin;

    SingleAccountFinishClickListener(ActivityAppLoginSingleAccount singleAccountLogin) {
        this.singleAccountLogin = singleAccountLogin;
    }

    @Override
    public void onClick(View v) {
        singleAccountLogin.finish();
    }
}
