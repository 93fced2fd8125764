/*
 * Opens the diagnostic activity with TargetMission 3 from the print-interrupt screen, but returns
 * without action while the mission thread exists and is alive.
 */
package my.company.name.mui2gen.activity;

import android.content.Intent;
import android.view.View;

class PrintInterruptDiagnosticListener implements View.OnClickListener
{
    private final ActivityNfcTouchCopyPrintInterrupt activity;

    PrintInterruptDiagnosticListener(ActivityNfcTouchCopyPrintInterrupt owner)
    {
        activity = owner;
    }

    @Override
    public void onClick(View v)
    {
        // NFC mission thread
        if (activity.missionThread != null && activity.missionThread.isAlive()) {
            // Disable button when sending the NFC card data
            return;
        } else {
            // Button enable
            final Intent intent = new Intent(activity, ActivityNfcTouchDiagnostic.class);

            // A null missionThread counts as not running and reaches this branch; the extra value
            // matches the other diagnostic listeners.
            intent.putExtra("TargetMission", 3);
            activity.startActivity(intent);
        }
    }
}
