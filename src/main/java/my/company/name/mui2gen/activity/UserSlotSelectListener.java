/*
 * Opens the individual account screen for a tapped slot, passing the one-based slot number as
 * deliverUserCode.
 */
package my.company.name.mui2gen.activity;

import android.content.Intent;
import android.util.Log;

/**
 * Callback for user slot selection.
 */
class UserSlotSelectListener extends DebouncedItemClickListener {
    final ActivitySetupMultiAccountCollective activity;
    UserSlotSelectListener(ActivitySetupMultiAccountCollective activity) { this.activity = activity; }

    @Override
    public void onDebouncedItemClick(int position) {
        Log.e("ActSetupMAC","pos=" + position);
        // Taps outside 0 to 9 are ignored. Position 0 sends 1 and position 9 sends 10, matching
        // the userTable rows read in UserListAdapter.
        if (position >= 0 && position <= 9) {
            //跳转到个别设置
            Intent userIntent = new Intent(activity, ActivitySetupMultiAccountIndividual.class);
            userIntent.putExtra("deliverUserCode", position+1);
            activity.startActivity(userIntent);
        }
    }
}
