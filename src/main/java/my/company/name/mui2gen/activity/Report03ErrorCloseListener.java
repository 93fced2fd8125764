/*
 * Close callback for Report03ShowHandler's error dialog. Notifying the activity's lock wakes
 * Report03ShowTask from its wait, and with the nonzero code the task ends without leaving the
 * screen. The dialog is dismissed afterwards.
 */
package my.company.name.mui2gen.activity;

import my.company.name.mui2gen.dialog2.ConfirmCallback;
import my.company.name.mui2gen.dialog2.DarkModeAlertDialog;

class Report03ErrorCloseListener implements ConfirmCallback {

    final Report03ShowHandler handler;
    final DarkModeAlertDialog dialog;

    Report03ErrorCloseListener(Report03ShowHandler handler,
                               DarkModeAlertDialog dialog) {
        this.handler = handler;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        synchronized (handler.activity.lock) {
            handler.activity.lock.notify();
        }
        dialog.dismiss();
    }
}
