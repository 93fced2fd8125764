/*
 * Close callback on the machine-info notice: it wakes the read worker waiting on the show
 * activity's lock and dismisses the notice; with a zero result the worker then opens the report
 * viewer and finishes this screen.
 */
package my.company.name.mui2gen.activity;

import my.company.name.mui2gen.dialog2.ConfirmCallback;
import my.company.name.mui2gen.dialog2.DarkModeAlertDialog;

class Report01ShowReadyCloseCallback implements ConfirmCallback {
    final Report01ShowHandler handler;
    final DarkModeAlertDialog dialog;

    Report01ShowReadyCloseCallback(Report01ShowHandler handler, DarkModeAlertDialog dialog) {
        this.handler = handler;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        synchronized (handler.show.lock) {
            handler.show.lock.notify();
        }
        dialog.dismiss();
    }
}
