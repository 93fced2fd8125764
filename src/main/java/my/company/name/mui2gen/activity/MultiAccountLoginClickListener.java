/*
 * Validates the multi-account login form. On success it saves the user code and password, sets the
 * account info to NONE's ordinal plus the user code, and opens the copy prepare screen. The checks
 * run in order, and the first failure shows a single alert and stops.
 */
package my.company.name.mui2gen.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import my.company.name.mui2gen.R;
import my.company.name.mui2gen.dialog.DialogHelper;

/**
 * 多用户模式登陆按钮监听
 */
class MultiAccountLoginClickListener implements View.OnClickListener {
    final ActivityAppLoginMultiAccount loginAccount;

    MultiAccountLoginClickListener(ActivityAppLoginMultiAccount loginAccount) {
        this.loginAccount = loginAccount;
    }

    @Override
    public void onClick(View v) {
        // The user code must be exactly two characters with a value from 1 to 10. "01" through
        // "10" pass, while "3", "00" and "11" are rejected. After that the password must be 4 to 6
        // characters long.
        if (loginAccount.userCodeField.getText().toString().length() != 2) {
            DialogHelper.showAlert(loginAccount, loginAccount.getString(R.string.str_alert_msg_input_correct_usercode));
        }
        else if (Integer.parseInt(loginAccount.userCodeField.getText().toString()) < 1 || Integer.parseInt(loginAccount.userCodeField.getText().toString()) > 10) {
            DialogHelper.showAlert(loginAccount, loginAccount.getString(R.string.str_alert_msg_input_correct_usercode));
        }
        else if (loginAccount.passwordField.getText().toString().length() < 4 || loginAccount.passwordField.getText().toString().length() > 6) {
            DialogHelper.showAlert(loginAccount, loginAccount.getString(R.string.str_alert_msg_input_correct_password_multi_account));
        }
        else {
            Log.e("ActAppLoginMulti", loginAccount.userCodeField.getText().toString());

            ActivityUtils.loginAccountPrefs.edit().putString("keyLoginUserCode", loginAccount.userCodeField.getText().toString()).commit();
            ActivityUtils.loginUserCode = loginAccount.userCodeField.getText().toString();

            ActivityUtils.loginAccountPrefs.edit().putString("keyLoginPassword", loginAccount.passwordField.getText().toString()).commit();
            // Example: code "07" gives NONE.ordinal() + 7, so each of the ten valid codes maps to
            // its own account value.
            ActivityUtils.appAccountInfo = AccountType.NONE.ordinal() + Integer.parseInt(loginAccount.userCodeField.getText().toString());
            ActivityUtils.accountInfoPrefs.edit().putInt("keyAppAccountInfo", ActivityUtils.appAccountInfo).commit();
            Log.e("ActAppLoginMulti", "varAppAccountInfo=" + ActivityUtils.appAccountInfo);

            // This login screen is not finished here.
            loginAccount.startActivity(new Intent(loginAccount, ActivityCopyPrepare.class));
        }
    }
}
