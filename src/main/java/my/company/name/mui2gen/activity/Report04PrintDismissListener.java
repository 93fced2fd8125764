/*
 * Confirm callback for a report-04 print dialog. It wakes one thread waiting on the activity's
 * lock and then dismisses the dialog. notify is inside synchronized because calling it without the
 * monitor throws IllegalMonitorStateException.
 */
package my.company.name.mui2gen.activity;

import my.company.name.mui2gen.dialog2.ConfirmCallback;
import my.company.name.mui2gen.dialog2.DarkModeAlertDialog;

class Report04PrintDismissListener implements ConfirmCallback {

    final ActivityNfcTouchToReport04Print activity;
    final DarkModeAlertDialog dialog;

    Report04PrintDismissListener(ActivityNfcTouchToReport04Print activity,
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
