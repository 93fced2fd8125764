/*
 * Back button handler that forwards each click unconditionally to the diagnostic activity's
 * onBackPressed.
 */
package my.company.name.mui2gen.activity;

import android.view.View;

/**
 * Back button action listener.
 */
class DiagnosticBackListener implements View.OnClickListener
{
    final ActivityNfcTouchDiagnostic diagnostic;

    DiagnosticBackListener(ActivityNfcTouchDiagnostic owner)
    {
        diagnostic  = owner;
    }

    @Override
    public void onClick(View v)
    {
        diagnostic.onBackPressed();
    }
}
