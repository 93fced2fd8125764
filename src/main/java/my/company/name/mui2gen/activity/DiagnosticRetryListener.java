/*
 * Dialog button handler for retrying: it dismisses the dialog first, then calls the diagnostic
 * activity's requestCallPermission.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

class DiagnosticRetryListener implements View.OnClickListener
{
    final ActivityNfcTouchDiagnostic diagnostic;
    final Dialog dialog;

    DiagnosticRetryListener(ActivityNfcTouchDiagnostic owner, Dialog targetDialog)
    {
        diagnostic = owner;
        dialog = targetDialog;
    }

    @Override
    public void onClick(View v)
    {
        dialog.dismiss();
        diagnostic.requestCallPermission();
    }
}
