/*
 * Opens the report print screen when the admin menu item is tapped, using the debounced click base
 * so only the onDebouncedClick hook runs.
 */
package my.company.name.mui2gen.activity;

import android.content.Intent;
import android.view.View;

class AdminReportMenuClickListener extends DebouncedClickListener {
    final ActivityAdminMenu activity;
    AdminReportMenuClickListener(ActivityAdminMenu activity) { this.activity = activity; }

    @Override
    public void onDebouncedClick(View v){
        //go to printReport menu
        Intent cont = new Intent(activity, ActivityReportPrintMenu.class);
        activity.startActivity(cont);

        return;
    }
}
