/*
 * Forwards a click to the individual IP filter activity's onBackPressed, so the click acts as if
 * the system back key were pressed.
 */
package my.company.name.mui2gen.activity;

import android.view.View;

         class IpFilterBackClickListener2 implements View.OnClickListener {
                 final ActivitySetupNetworkIpFilterIndividual individualActivity;
                 IpFilterBackClickListener2(ActivitySetupNetworkIpFilterIndividual individualActivity) { this.individualActivity = individualActivity; }
                 @Override public void onClick(View v) { individualActivity.onBackPressed(); }
             }
