/*
 * Opens ActivityNfcTouchToDiagnosis from the next-sheet screen on each click, with no check of any
 * running thread.
 */
package my.company.name.mui2gen.activity;

import android.content.Intent;
import android.view.View;

class CopyNextSheetDiagnosisListener implements View.OnClickListener {
    final ActivityNfcTouchToCopyNextSheet activity;

    CopyNextSheetDiagnosisListener(ActivityNfcTouchToCopyNextSheet activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, ActivityNfcTouchToDiagnosis.class));
    }
}
