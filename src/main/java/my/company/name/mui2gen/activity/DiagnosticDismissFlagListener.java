/*
 * Dialog button handler that clears the diagnostic activity's static missionRunning flag and then
 * dismisses the dialog.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

class DiagnosticDismissFlagListener implements View.OnClickListener
{
    final ActivityNfcTouchDiagnostic diagnostic;
    final Dialog dialog;

    DiagnosticDismissFlagListener(ActivityNfcTouchDiagnostic owner, Dialog targetDialog)
    {
        diagnostic = owner;
        dialog = targetDialog;
    }

    @Override
    public void onClick(View v)
    {
        // The flag is static, so clearing it affects every ActivityNfcTouchDiagnostic instance,
        // not only the owner.
        ActivityNfcTouchDiagnostic.missionRunning = false;
        dialog.dismiss();
    }
}
