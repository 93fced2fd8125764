/*
 * Checks the single-account password. When it is 4 to 6 characters long, it saves the password,
 * sets the account info to SINGLE's ordinal in memory and in preferences, and opens the copy
 * prepare screen.
 */
package my.company.name.mui2gen.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import my.company.name.mui2gen.R;
import my.company.name.mui2gen.dialog.DialogHelper;

/**
 * 单机模式登录按钮监听
 */
class SingleAccountLoginClickListener implements View.OnClickListener {
    final ActivityAppLoginSingleAccount singleAccountLogin;

    SingleAccountLoginClickListener(ActivityAppLoginSingleAccount singleAccountLogin) {
        this.singleAccountLogin = singleAccountLogin;
    }

    @Override
    public void onClick(View v) {
        // Only the length is checked. "123" and "1234567" show the alert, while any 4 to 6
        // characters pass.
        if (singleAccountLogin.fakePasswordField.getText().toString().length() < 4 || singleAccountLogin.fakePasswordField.getText().toString().length() > 6) {
            DialogHelper.showAlert(singleAccountLogin, singleAccountLogin.getString(R.string.str_alert_msg_input_correct_password_single_account));
        }
        else {
            ActivityUtils.loginAccountPrefs.edit().putString("keyLoginPassword", singleAccountLogin.fakePasswordField.getText().toString()).commit();
            ActivityUtils.appAccountInfo = AccountType.SINGLE.ordinal();
            ActivityUtils.accountInfoPrefs.edit().putInt("keyAppAccountInfo", ActivityUtils.appAccountInfo).commit();
            Log.e("ActAppLoginSingle", "varAppAccountInfo=" + ActivityUtils.appAccountInfo);

            // The login screen itself is not finished here.
            singleAccountLogin.startActivity(new Intent(singleAccountLogin, ActivityCopyPrepare.class));
        }
    }
}
