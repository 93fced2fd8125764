/*
 * Opens ActivityNfcTouchToDiagnosis only when the print-interrupt activity's worker is null or has
 * finished; a click while that thread is alive is ignored.
 */
package my.company.name.mui2gen.activity;

import android.content.Intent;
import android.view.View;

class CopyPrintInterruptDiagnosisListener implements View.OnClickListener {
    final ActivityNfcTouchToCopyPrintInterrupt activity;

    CopyPrintInterruptDiagnosisListener(ActivityNfcTouchToCopyPrintInterrupt activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.worker == null || !activity.worker.isAlive()) {
            activity.startActivity(new Intent(activity, ActivityNfcTouchToDiagnosis.class));
        }
    }
}
