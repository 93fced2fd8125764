/*
 * Dialog button handler that releases the PrintInterruptTask thread blocked in lock.wait, then
 * closes the dialog.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

/**
 * Dismiss listener.
 */
class PrintInterruptDismissListener implements View.OnClickListener
{
    private final ActivityNfcTouchCopyPrintInterrupt activity;
    private final Dialog dialog;

    PrintInterruptDismissListener(ActivityNfcTouchCopyPrintInterrupt owner, Dialog targetDialog)
    {
        activity = owner;
        dialog = targetDialog;
    }

    @Override
    public void onClick(View v)
    {
        // notify needs the monitor of the same lock object the task waits on, and it wakes one
        // waiting thread.
        synchronized (activity.lock) {
            activity.lock.notify();
        }

        dialog.dismiss();
    }
}
