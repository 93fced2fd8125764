/*
 * Back button handler for the print-interrupt screen that ignores clicks while its mission thread
 * is alive.
 */
package my.company.name.mui2gen.activity;

import android.view.View;

/**
 * Back button action listener.
 */
class PrintInterruptBackListener implements View.OnClickListener
{
    private final ActivityNfcTouchCopyPrintInterrupt activity;

    PrintInterruptBackListener(ActivityNfcTouchCopyPrintInterrupt owner)
    {
        activity = owner;
    }

    @Override
    public void onClick(View v)
    {
        // A null thread means no mission has been started, so back is allowed in that case as
        // well.
        if (activity.missionThread == null || !activity.missionThread.isAlive()) {
            activity.onBackPressed();
        }
    }
}
