/*
 * Continue button for a diagnosis-screen dialog: it dismisses the dialog first, then asks the
 * activity to place the call or request the permission that calling needs.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

class DiagnosisContinueDialogListener implements View.OnClickListener {
    final ActivityNfcTouchToDiagnosis diagnosis;
    final Dialog dialog;

    DiagnosisContinueDialogListener(ActivityNfcTouchToDiagnosis diagnosis, Dialog dialog) {
        this.diagnosis = diagnosis;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        diagnosis.callPhoneOrRequestPermission();
    }
}
