/*
 * Maps setup menu rows to screens when the base listener calls onDebouncedItemClick. Position 0
 * opens ActivitySetupUserAccount and 1 opens ActivitySetupNetworkBranch.
 */
package my.company.name.mui2gen.activity;

import android.content.Intent;
import android.util.Log;

class SetupMenuItemListener extends DebouncedItemClickListener {

    final ActivitySetupMenu menu;

    SetupMenuItemListener(ActivitySetupMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onDebouncedItemClick(int position) {
        Log.e("ActSetupMenu", "pos=" + position);
        if (position == 0) {
            menu.startActivity(new Intent(menu, ActivitySetupUserAccount.class));
        } else if (position == 1) {
            menu.startActivity(new Intent(menu, ActivitySetupNetworkBranch.class));
        } else {
            // Every other position, not only 2, falls through to
            // ActivityNfcTouchToAccountAllClear, including any row added later.
            menu.startActivity(new Intent(menu, ActivityNfcTouchToAccountAllClear.class));
        }
    }
}
