/*
 * Dialog button that clears the static processing flag on the diagnosis activity before dismissing
 * the dialog; because the flag is static, the reset applies to every instance of that activity.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

class DiagnosisResetFlagDialogListener implements View.OnClickListener {
    final ActivityNfcTouchToDiagnosis diagnosis;
    final Dialog dialog;

    DiagnosisResetFlagDialogListener(ActivityNfcTouchToDiagnosis diagnosis, Dialog dialog) {
        this.diagnosis = diagnosis;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ActivityNfcTouchToDiagnosis.processing = false;
        dialog.dismiss();
    }
}
