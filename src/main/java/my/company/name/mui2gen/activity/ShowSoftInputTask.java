/*
 * A TimerTask that, each time it runs, asks the InputMethodManager to show the soft keyboard for
 * the single-account screen's password field.
 */
package my.company.name.mui2gen.activity;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.util.TimerTask;

/**
 * 显示软件盘任务
 */
class ShowSoftInputTask extends TimerTask {
    final ActivityAppLoginSingleAccount singleAccountLogin;

    ShowSoftInputTask(ActivityAppLoginSingleAccount singleAccountLogin) {
        this.singleAccountLogin = singleAccountLogin;
    }

    @Override
    public void run() {
        InputMethodManager inputMethodManager = (InputMethodManager) singleAccountLogin.fakePasswordField.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flags 0 request a plain show. The request only takes effect while the field holds input
        // focus.
        inputMethodManager.showSoftInput(singleAccountLogin.fakePasswordField, 0);
    }
}
