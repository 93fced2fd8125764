/*
 * Closes the admin password activity on a click by calling finish directly, without going through
 * its onBackPressed.
 */
package my.company.name.mui2gen.activity;

import android.view.View;

         class PasswordCloseClickListener implements View.OnClickListener { final ActivitySyncAdminPassword passwordActivity; PasswordCloseClickListener(ActivitySyncAdminPassword passwordActivity) { this.passwordActivity = passwordActivity; }
                 @Override public void onClick(View v) {
                         passwordActivity.finish();
                     }
             }
