/*
 * Sends the diagnosis screen's on-screen back button to the activity's normal back handling, the
 * same path the system back key takes.
 */
package my.company.name.mui2gen.activity;

import android.view.View;

class DiagnosisBackClickListener implements View.OnClickListener {
    final ActivityNfcTouchToDiagnosis diagnosis;

    DiagnosisBackClickListener(ActivityNfcTouchToDiagnosis diagnosis) {
        this.diagnosis = diagnosis;
    }

    @Override
    public void onClick(View v) {
        // Back key.
        diagnosis.onBackPressed();
    }
}
