/*
 * Sends a click to the admin password activity's onBackPressed, so the click behaves like the
 * system back key.
 */
package my.company.name.mui2gen.activity;

import android.view.View;

         class PasswordBackClickListener implements View.OnClickListener { final ActivitySyncAdminPassword passwordActivity; PasswordBackClickListener(ActivitySyncAdminPassword passwordActivity) { this.passwordActivity = passwordActivity; }
                 @Override public void onClick(View v) {
                         passwordActivity.onBackPressed();
                     }
             }
