/*
 * Closes the individual IP filter activity on a click by calling finish directly, so the
 * activity's onBackPressed handling is not run.
 */
package my.company.name.mui2gen.activity;

import android.view.View;

                 class IpFilterCloseClickListener implements View.OnClickListener {
                         final ActivitySetupNetworkIpFilterIndividual individualActivity;
                 IpFilterCloseClickListener(ActivitySetupNetworkIpFilterIndividual individualActivity) { this.individualActivity = individualActivity; }
                 @Override public void onClick(View v) {
                                 individualActivity.finish();
                             }
                     }
