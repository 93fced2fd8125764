/*
 * Dialog button handler on the diagnostic screen: it closes the dialog and then starts the
 * application setup activity with no extras.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class DiagnosticApplicationSetupListener implements View.OnClickListener
{
    final ActivityNfcTouchDiagnostic diagnostic;
    final Dialog dialog;

    DiagnosticApplicationSetupListener(ActivityNfcTouchDiagnostic owner, Dialog targetDialog)
    {
        diagnostic = owner;
        dialog = targetDialog;
    }

    @Override
    public void onClick(View v)
    {
        // Dismissed first; the diagnostic activity itself is not finished by this click.
        dialog.dismiss();

        final Intent intent = new Intent(diagnostic, ActivityApplicationSetup.class);
        diagnostic.startActivity(intent);
    }
}
