/*
 * Lets the report-02 back button act only when the activity's missionThread is null or has
 * finished. A press made while that thread is alive does nothing.
 */
package my.company.name.mui2gen.activity;

import android.view.View;

class Report02BackClickListener implements View.OnClickListener {

    final ActivityNfcTouchToReport02Show activity;

    Report02BackClickListener(ActivityNfcTouchToReport02Show activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.missionThread == null || activity.missionThread.isAlive() == false) {
            activity.onBackPressed();
        }
    }
}
