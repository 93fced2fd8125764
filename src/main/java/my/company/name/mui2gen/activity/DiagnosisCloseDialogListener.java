/*
 * Close button for a diagnosis-screen dialog that dismisses that dialog and takes no further
 * action on the activity.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

class DiagnosisCloseDialogListener implements View.OnClickListener {
    final ActivityNfcTouchToDiagnosis diagnosis;
    final Dialog dialog;

    DiagnosisCloseDialogListener(ActivityNfcTouchToDiagnosis diagnosis, Dialog dialog) {
        this.diagnosis = diagnosis;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
