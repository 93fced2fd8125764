/*
 * Opens the individual IP filter screen for a tapped list row, passing the row position as the
 * deliverIpFilterIndex extra.
 */
package my.company.name.mui2gen.activity;

import android.content.Intent;
import android.util.Log;

class IpFilterItemClickListener extends DebouncedItemClickListener {
    final ActivitySetupNetworkIpFilterCollective activity;

    IpFilterItemClickListener(ActivitySetupNetworkIpFilterCollective activity) {
        this.activity = activity;
    }

    @Override
    public void onDebouncedItemClick(int pos) {
        Log.e("ActSetupNIFC", "pos=" + pos);
        // Only positions 0 through 10, eleven rows, open a screen; any other position is logged
        // and ignored.
        if (pos >= 0 && pos <= 10) {
            Intent intent = new Intent(activity, ActivitySetupNetworkIpFilterIndividual.class);
            intent.putExtra("deliverIpFilterIndex", pos);
            activity.startActivity(intent);
        }
    }
}
