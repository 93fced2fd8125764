/*
 * Dialog button handler that dismisses its dialog and does nothing else; unlike the flag variant,
 * it leaves missionRunning untouched.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

class DiagnosticDismissListener implements View.OnClickListener
{
    final ActivityNfcTouchDiagnostic diagnostic;
    final Dialog dialog;

    DiagnosticDismissListener(ActivityNfcTouchDiagnostic owner, Dialog targetDialog)
    {
        diagnostic = owner;
        dialog = targetDialog;
    }

    @Override
    public void onClick(View v)
    {
        dialog.dismiss();
    }
}
