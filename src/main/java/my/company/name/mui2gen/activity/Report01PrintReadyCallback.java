/*
 * Close callback on the ready-to-print notice: it wakes the worker blocked on the print activity's
 * lock, reached through the handler's print field, and dismisses the notice. Since the result code
 * was zero, the worker then finishes the screen.
 */
package my.company.name.mui2gen.activity;

import my.company.name.mui2gen.dialog2.ConfirmCallback;
import my.company.name.mui2gen.dialog2.DarkModeAlertDialog;

class Report01PrintReadyCallback implements ConfirmCallback {
    final Report01PrintHandler printHandler;
    final DarkModeAlertDialog dialog;

    Report01PrintReadyCallback(Report01PrintHandler printHandler, DarkModeAlertDialog dialog) {
        this.printHandler = printHandler;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        synchronized (printHandler.print.lock) {
            printHandler.print.lock.notify();
        }
        dialog.dismiss();
    }
}
