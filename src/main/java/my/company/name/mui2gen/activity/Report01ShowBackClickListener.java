/*
 * Back button for the report show screen: it navigates back only when the mission thread is null
 * or has ended, so it has no effect while a read is in progress.
 */
package my.company.name.mui2gen.activity;

import android.view.View;

class Report01ShowBackClickListener implements View.OnClickListener {
    final ActivityNfcTouchToReport01Show show;

    Report01ShowBackClickListener(ActivityNfcTouchToReport01Show show) {
        this.show = show;
    }

    @Override
    public void onClick(View v) {
        // Back key.
        if (show.missionThread == null || !show.missionThread.isAlive())
            show.onBackPressed();
    }
}
