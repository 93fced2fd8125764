/*
 * Hands the IP address screen's back button to onBackPressed on the held activity, matching that
 * screen's own back behaviour.
 */
package my.company.name.mui2gen.activity;

import android.view.View;

/**
 * Callback for back button.
 */
class IpAddressBackClickListener implements View.OnClickListener {
    final ActivitySetupNetworkIpAddress activity;
    IpAddressBackClickListener(ActivitySetupNetworkIpAddress activity) { this.activity = activity; }

    @Override
    public void onClick(View arg0) {
        activity.onBackPressed();
    }
}
