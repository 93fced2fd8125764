/*
 * Confirm callback for a report-01 show dialog. It wakes one thread waiting on the activity's
 * lock, then dismisses the dialog. notify is called inside synchronized because it throws
 * IllegalMonitorStateException unless the caller holds the monitor.
 */
package my.company.name.mui2gen.activity;

import my.company.name.mui2gen.dialog2.ConfirmCallback;
import my.company.name.mui2gen.dialog2.DarkModeAlertDialog;

class Report01ShowDismissListener implements ConfirmCallback {

    final ActivityNfcTouchToReport01Show activity;
    final DarkModeAlertDialog dialog;

    Report01ShowDismissListener(ActivityNfcTouchToReport01Show activity,
                                DarkModeAlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        synchronized (activity.lock) {
            activity.lock.notify();
        }
        dialog.dismiss();
    }
}
