/*
 * Routes a click to the single-account login screen's onBackPressed, so the button behaves like
 * the back key.
 */
package my.company.name.mui2gen.activity;

import android.view.View;

class SingleAccountBackClickListener implements View.OnClickListener {
    final ActivityAppLoginSingleAccount singleAccountLogin;

    SingleAccountBackClickListener(ActivityAppLoginSingleAccount singleAccountLogin) {
        this.singleAccountLogin = singleAccountLogin;
    }

    @Override
    public void onClick(View v) {
        singleAccountLogin.onBackPressed();
    }
}
