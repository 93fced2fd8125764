/*
 * Back button for the report print screen: it goes back only when the mission thread is missing or
 * has ended, ignoring presses while a print request runs.
 */
package my.company.name.mui2gen.activity;

import android.view.View;

class Report01PrintBackClickListener implements View.OnClickListener {
    final ActivityNfcTouchToReport01Print print;

    Report01PrintBackClickListener(ActivityNfcTouchToReport01Print print) {
        this.print = print;
    }

    @Override
    public void onClick(View v) {
        // Back key.
        if (print.missionThread == null || !print.missionThread.isAlive())
            print.onBackPressed();
    }
}
