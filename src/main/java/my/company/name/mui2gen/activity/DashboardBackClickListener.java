/*
 * Handles the dashboard screen's on-screen back button: while the activity's worker thread is
 * alive, the press is only logged as an error; otherwise it performs normal back navigation.
 */
package my.company.name.mui2gen.activity;

import android.util.Log;
import android.view.View;

class DashboardBackClickListener implements View.OnClickListener {
    final ActivityNfcTouchToDashboard dashboard;

    DashboardBackClickListener(ActivityNfcTouchToDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(View v) {
        // Back key.
        if (dashboard.worker != null && dashboard.worker.isAlive()) Log.e("MyLog", "ActivityNfcTouchToDashboard,error1");
        else dashboard.onBackPressed();
    }
}
