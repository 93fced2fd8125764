/*
 * Opens ActivityNfcTouchToDashboard when DebouncedClickListener passes a click through to
 * onDebouncedClick; the admin menu is not finished by this code.
 */
package my.company.name.mui2gen.activity;

import android.content.Intent;
import android.view.View;

class AdminMenuDashboardListener extends DebouncedClickListener {
    final ActivityAdminMenu activity;

    AdminMenuDashboardListener(ActivityAdminMenu activity) {
        this.activity = activity;
    }

    @Override
    public void onDebouncedClick(View v) {
        Intent intent = new Intent(activity, ActivityNfcTouchToDashboard.class);
        activity.startActivity(intent);
    }
}
