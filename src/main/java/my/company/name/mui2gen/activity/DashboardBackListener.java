package my.company.name.mui2gen.activity;

import android.view.View;

/**
 * Back button action listener.
 */
class DashboardBackListener implements View.OnClickListener
{
    /**
     * Back presses are ignored while the dashboard mission thread is alive. Otherwise they go to
     * the activity's normal back handling.
     */
    final ActivityNfcTouchDashboard dashboard;

    DashboardBackListener(ActivityNfcTouchDashboard owner)
    {
        dashboard = owner;
    }

    @Override
    public void onClick(View v)
    {
        // Dashboard mission thread
        if (dashboard.missionThread == null || !dashboard.missionThread.isAlive()) {
            // If NFC mission thread is not running, then enable back button
            dashboard.onBackPressed();
        }
    }
}
