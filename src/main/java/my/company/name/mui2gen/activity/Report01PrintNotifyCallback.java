/*
 * Confirm callback for a report-print dialog that wakes one thread waiting on the print activity's
 * lock and dismisses the dialog; it takes the activity directly, whereas the ready and close
 * callbacks reach it through the handler.
 */
package my.company.name.mui2gen.activity;

import my.company.name.mui2gen.dialog2.ConfirmCallback;
import my.company.name.mui2gen.dialog2.DarkModeAlertDialog;

class Report01PrintNotifyCallback implements ConfirmCallback {
    final ActivityNfcTouchToReport01Print print;
    final DarkModeAlertDialog dialog;

    Report01PrintNotifyCallback(ActivityNfcTouchToReport01Print print, DarkModeAlertDialog dialog) {
        this.print = print;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        synchronized (print.lock) {
            print.lock.notify();
        }
        dialog.dismiss();
    }
}
