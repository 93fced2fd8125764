/*
 * Opens the next network setup screen for a debounced list tap: position 0 goes to IP address
 * setup, and every other position goes to the collective IP filter screen.
 */
package my.company.name.mui2gen.activity;

import android.content.Intent;

/**
 * Callback for item selection.
 */
class NetworkBranchItemSelectListener extends DebouncedItemClickListener {
    final ActivitySetupNetworkBranch activity;
    NetworkBranchItemSelectListener(ActivitySetupNetworkBranch activity) { this.activity = activity; }

    @Override
    public void onDebouncedItemClick(int position) {
        if (position == 0)
            activity.startActivity(new Intent(activity, ActivitySetupNetworkIpAddress.class));
        else
            activity.startActivity(new Intent(activity, ActivitySetupNetworkIpFilterCollective.class));
    }
}
