/*
 * Checks the new admin password against its confirmation. If they match and are 4 to 6 characters
 * long, the value is stored in ActivityUtils.koPassword and in the admin preferences, and the
 * screen closes. Otherwise one of two alerts is shown and the screen stays open.
 */
package my.company.name.mui2gen.activity;

import android.util.Log;
import android.view.View;

import my.company.name.mui2gen.R;
import my.company.name.mui2gen.dialog.DialogHelper;

         class PasswordSaveClickListener implements View.OnClickListener { final ActivitySyncAdminPassword passwordActivity; PasswordSaveClickListener(ActivitySyncAdminPassword passwordActivity) { this.passwordActivity = passwordActivity; }
                 @Override public void onClick(View v) {
                         // Only the lengths are logged; the values appear as ***.
                         Log.e("ActSyncAdminPwd", "etAdminNewPwd=***,length=" + passwordActivity.newPasswordField.getText().toString().length());
                         Log.e("ActSyncAdminPwd", "etAdminAckPwd=***,length=" + passwordActivity.ackPasswordField.getText().toString().length());
                         // Both entries must match and be 4 to 6 characters long
                         if(passwordActivity.newPasswordField.getText().toString().equals(passwordActivity.ackPasswordField.getText().toString())) {
                                 // Because both entries are equal at this point, checking the new
                                 // one's length covers both. Example: 5 characters passes, while 3
                                 // or 7 shows the length alert.
                                 if( (passwordActivity.newPasswordField.getText().toString().length()>=4 && passwordActivity.newPasswordField.getText().toString().length()<=6) ) {
                                         ActivityUtils.koPassword = passwordActivity.newPasswordField.getText().toString();
                                         // commit writes synchronously, so the value is stored
                                         // before finish is called.
                                         ActivityUtils.adminPrefs.edit().putString("keyKoPassword", ActivityUtils.koPassword).commit();
                                         Log.e("ActSyncAdminPwd", "strKoPassword=***"); passwordActivity.finish();
                                     } else {
                                     DialogHelper.showAlert(passwordActivity, passwordActivity.getString(R.string.str_alert_msg_input_correct_password_length));
                                 }
                             } else {
                             // Equality is checked before length, so entries that differ show only
                             // this alert whatever their length.
                             DialogHelper.showAlert(passwordActivity, passwordActivity.getString(R.string.str_alert_msg_input_correct_password_twice));
                         }
                     }
             }
