/*
 * Dialog button on the diagnosis screen that closes its dialog and then opens the application
 * setup screen on top of the diagnosis activity, which is not finished and so stays in the back
 * stack.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class DiagnosisApplicationSetupDialogListener implements View.OnClickListener {
    final ActivityNfcTouchToDiagnosis diagnosis;
    final Dialog dialog;

    DiagnosisApplicationSetupDialogListener(ActivityNfcTouchToDiagnosis diagnosis, Dialog dialog) {
        this.diagnosis = diagnosis;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Intent intent = new Intent(diagnosis, ActivityApplicationSetup.class);
        diagnosis.startActivity(intent);
    }
}
