/*
 * Dismisses the diagnosis-screen dialog it was built with and takes no other action, so it fits
 * any dialog button that should just close the dialog.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

class DiagnosisDismissDialogListener implements View.OnClickListener {
    final ActivityNfcTouchToDiagnosis diagnosis;
    final Dialog dialog;

    DiagnosisDismissDialogListener(ActivityNfcTouchToDiagnosis diagnosis, Dialog dialog) {
        this.diagnosis = diagnosis;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
