/*
 * Routes the network branch screen's back button to the activity's onBackPressed so it follows the
 * same back path.
 */
package my.company.name.mui2gen.activity;

import android.view.View;

/**
 * Callback for back button.
 */
class NetworkBranchBackClickListener implements View.OnClickListener {
    final ActivitySetupNetworkBranch activity;
    NetworkBranchBackClickListener(ActivitySetupNetworkBranch activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
