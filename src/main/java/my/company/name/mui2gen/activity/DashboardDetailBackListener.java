/*
 * Back button handler for the dashboard detail screen.
 */
package my.company.name.mui2gen.activity;

import android.view.View;

class DashboardDetailBackListener implements View.OnClickListener {
    final ActivityDashboardDetail dashboardDetail;

    DashboardDetailBackListener(ActivityDashboardDetail activityDashboardDetail) {
        this.dashboardDetail = activityDashboardDetail;
    }

    @Override
    public void onClick(View v) {
        // Delegating to onBackPressed makes the button behave like the system back key.
        dashboardDetail.onBackPressed();
    }
}
