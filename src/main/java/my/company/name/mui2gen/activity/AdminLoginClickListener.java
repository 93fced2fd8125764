/*
 * Click handler that checks the typed password. On a match it records the admin account type,
 * saves it to preferences and opens ActivityCopyPrepare; on a mismatch it shows an alert built
 * from a string resource.
 */
package my.company.name.mui2gen.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import my.company.name.mui2gen.R;
import my.company.name.mui2gen.dialog.DialogHelper;

class AdminLoginClickListener implements View.OnClickListener {
        final ActivityAppLoginAdminAccount account;

        AdminLoginClickListener(ActivityAppLoginAdminAccount account) {
            this.account = account;
        }

        @Override
        public void onClick(View view) {
            String currentPassword = account.passwordField.getText().toString();
            // Exact, case-sensitive match against ActivityUtils.koPassword.
            if (currentPassword.equals(ActivityUtils.koPassword)) {
                // The account type is stored as the enum ordinal, so reordering the AccountType
                // constants changes what saved values mean.
                ActivityUtils.appAccountInfo = AccountType.ADMIN.ordinal();
                // commit() writes synchronously under key keyAppAccountInfo, so the value is on
                // disk before the next activity starts.
                ActivityUtils.accountInfoPrefs.edit().putInt("keyAppAccountInfo", ActivityUtils.appAccountInfo).commit();
                Log.e("ActAppLoginAdmin","varAppAccountInfo=" + ActivityUtils.appAccountInfo);
                account.startActivity(new Intent(account,ActivityCopyPrepare.class));
            } else {
                DialogHelper.showAlert(account, account.getString(R.string.str_alert_msg_input_correct_password_admin_account));
            }
        }
    }
