/*
 * Debounced admin menu button that opens the report menu screen.
 */
package my.company.name.mui2gen.activity;

import android.content.Intent;
import android.view.View;

class ShowReportClickListener extends DebouncedClickListener {

    final ActivityAdminMenu activity;


    ShowReportClickListener(ActivityAdminMenu activity) {
        this.activity = activity;
    }

    @Override
    public void onDebouncedClick(View v) {
        Intent intent = new Intent(activity, ActivityReportShowMenu.class);
        activity.startActivity(intent);
    }
}
