/*
 * Starts the diagnostic activity from the next-sheet screen with a TargetMission extra of 3, the
 * same value the copy after-menu diagnostic listener sends.
 */
package my.company.name.mui2gen.activity;

import android.content.Intent;
import android.view.View;

class NextSheetDiagnosticListener implements View.OnClickListener
{
    private final ActivityNfcTouchCopyNextSheet activity;

    NextSheetDiagnosticListener(ActivityNfcTouchCopyNextSheet owner)
    {
        activity = owner;
    }

    @Override
    public void onClick(View v)
    {
        final Intent intent = new Intent(activity, ActivityNfcTouchDiagnostic.class);

        intent.putExtra("TargetMission", 3);
        activity.startActivity(intent);
    }
}
