/*
 * Dialog button handler on the diagnostic screen whose click simply dismisses the dialog it was
 * built with.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

class DiagnosticCloseListener implements View.OnClickListener
{
    final ActivityNfcTouchDiagnostic diagnostic;
    final Dialog dialog;

    DiagnosticCloseListener(ActivityNfcTouchDiagnostic owner, Dialog targetDialog)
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
