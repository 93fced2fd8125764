/*
 * Report-04 print back button: onBackPressed runs only if missionThread is null or has stopped, so
 * presses made while it is alive are dropped.
 */
package my.company.name.mui2gen.activity;

import android.view.View;

class Report04BackClickListener implements View.OnClickListener {

    final ActivityNfcTouchToReport04Print activity;

    Report04BackClickListener(ActivityNfcTouchToReport04Print activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.missionThread == null || activity.missionThread.isAlive() == false) {
            activity.onBackPressed();
        }
    }
}
