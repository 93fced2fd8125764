package my.company.name.mui2gen.activity;

import my.company.name.mui2gen.dialog2.ConfirmCallback;
import my.company.name.mui2gen.dialog2.DarkModeAlertDialog;

class Report01PrintCloseCallback implements ConfirmCallback {
    final Report01PrintHandler printHandler;
    final DarkModeAlertDialog dialog;

    Report01PrintCloseCallback(Report01PrintHandler printHandler, DarkModeAlertDialog dialog) {
        this.printHandler = printHandler;
        this.dialog = dialog;
    }

    /**
     * Wakes the print worker after an error. resultCode is nonzero here, so the screen stays open.
     */
    @Override
    public void onConfirm() {
        synchronized (printHandler.print.lock) {
            printHandler.print.lock.notify();
        }
        dialog.dismiss();
    }
}
