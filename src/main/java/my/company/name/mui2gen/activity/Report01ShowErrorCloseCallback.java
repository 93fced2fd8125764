package my.company.name.mui2gen.activity;

import my.company.name.mui2gen.dialog2.ConfirmCallback;
import my.company.name.mui2gen.dialog2.DarkModeAlertDialog;

class Report01ShowErrorCloseCallback implements ConfirmCallback {
    final Report01ShowHandler handler;
    final DarkModeAlertDialog dialog;

    Report01ShowErrorCloseCallback(Report01ShowHandler handler, DarkModeAlertDialog dialog) {
        this.handler = handler;
        this.dialog = dialog;
    }

    /**
     * Wakes the read worker after an error. resultCode is nonzero, so no viewer opens.
     */
    @Override
    public void onConfirm() {
        synchronized (handler.show.lock) {
            handler.show.lock.notify();
        }
        dialog.dismiss();
    }
}
