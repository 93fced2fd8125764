/*
 * Closes the IP address setup activity by calling finish on it when its view is tapped.
 */
package my.company.name.mui2gen.activity;

import android.view.View;

class FinishOnClickListener implements View.OnClickListener {
    final ActivitySetupNetworkIpAddress activity;

    FinishOnClickListener(ActivitySetupNetworkIpAddress activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
