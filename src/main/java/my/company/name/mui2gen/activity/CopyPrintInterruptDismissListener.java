/*
 * Notifies the print-interrupt activity's lock so CopyPrintInterruptWorkerRunnable, blocked in
 * wait on that same object, can resume, then dismisses the dialog it holds.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

class CopyPrintInterruptDismissListener implements View.OnClickListener {
    final ActivityNfcTouchToCopyPrintInterrupt activity;
    final Dialog dialog;

    CopyPrintInterruptDismissListener(ActivityNfcTouchToCopyPrintInterrupt activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        synchronized (activity.lock) {
            activity.lock.notify();
        }
        dialog.dismiss();
    }
}
