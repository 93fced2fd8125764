/*
 * Sends a tap on its view to the collective IP filter activity's onBackPressed, acting like the
 * system back key.
 */
package my.company.name.mui2gen.activity;

import android.view.View;

class IpFilterBackClickListener implements View.OnClickListener {
    final ActivitySetupNetworkIpFilterCollective activity;

    IpFilterBackClickListener(ActivitySetupNetworkIpFilterCollective activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
