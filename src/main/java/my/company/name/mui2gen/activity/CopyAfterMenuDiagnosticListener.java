/*
 * Starts the diagnostic activity from the copy after-menu on each click, tagging the intent with a
 * TargetMission extra of 3.
 */
package my.company.name.mui2gen.activity;

import android.content.Intent;
import android.view.View;

class CopyAfterMenuDiagnosticListener implements View.OnClickListener
{
    private final ActivityNfcTouchCopyAfterMenu activity;

    CopyAfterMenuDiagnosticListener(ActivityNfcTouchCopyAfterMenu owner)
    {
        activity = owner;
    }

    @Override
    public void onClick(View v)
    {
        final Intent intent = new Intent(activity, ActivityNfcTouchDiagnostic.class);

        // The next-sheet and print-interrupt diagnostic listeners send this same value of 3.
        intent.putExtra("TargetMission", 3);
        activity.startActivity(intent);
    }
}
