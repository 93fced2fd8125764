/*
 * Opens ActivityNfcTouchToDiagnosis only when ActivityNfcTouchToCopy has no missionThread or that
 * thread has finished, so a click while it runs does nothing.
 */
package my.company.name.mui2gen.activity;

import android.content.Intent;
import android.view.View;

class CopyDiagnosisListener implements View.OnClickListener {
    final ActivityNfcTouchToCopy activity;

    CopyDiagnosisListener(ActivityNfcTouchToCopy activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.missionThread == null || !activity.missionThread.isAlive()) {
            activity.startActivity(new Intent(activity, ActivityNfcTouchToDiagnosis.class));
        }
    }
}
