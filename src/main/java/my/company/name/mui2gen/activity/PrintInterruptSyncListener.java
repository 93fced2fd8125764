/*
 * Sync enquiry dialog button handler: releases the print-interrupt worker waiting on the lock,
 * closes the dialog, and opens the sync activity with a marker naming the launching screen.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

/**
 * Sync enquire listener.
 */
class PrintInterruptSyncListener implements View.OnClickListener
{
    private final ActivityNfcTouchCopyPrintInterrupt activity;
    private final Dialog dialog;

    PrintInterruptSyncListener(ActivityNfcTouchCopyPrintInterrupt owner, Dialog targetDialog)
    {
        activity = owner;
        dialog = targetDialog;
    }

    @Override
    public void onClick(View v)
    {
        synchronized (activity.lock) {
            activity.lock.notify();
        }

        dialog.dismiss();

        Intent intent = new Intent(activity, ActivityNfcTouchSync.class);
        // The string names the launching activity and is delivered under the
        // deliverStrWhereComeFrom key.
        intent.putExtra("deliverStrWhereComeFrom", "ActivityNfcTouchCopyPrintInterrupt");
        activity.startActivity(intent);
    }
}
