/*
 * Routes the dashboard detail screen's on-screen back button to the activity's standard back
 * handling, so it behaves like the system back key.
 */
package my.company.name.mui2gen.activity;

import android.view.View;

class DashboardDetailBackClickListener implements View.OnClickListener {
    final ActivityNfcTouchToDashboardDetail detail;

    DashboardDetailBackClickListener(ActivityNfcTouchToDashboardDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        // Back key.
        detail.onBackPressed();
    }
}
