/*
 * Handles a click by calling the setup activity's onBackPressed, so the click acts like the system
 * back key.
 */
package my.company.name.mui2gen.activity;

import android.view.View;

         class AccountBackClickListener implements View.OnClickListener {
                 final ActivitySetupUserAccount accountActivity;
                 AccountBackClickListener(ActivitySetupUserAccount accountActivity) { this.accountActivity = accountActivity; }
                 @Override public void onClick(View v) { accountActivity.onBackPressed(); }
             }
