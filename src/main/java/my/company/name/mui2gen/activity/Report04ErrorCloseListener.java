/*
 * Close callback for Report04PrintHandler's error dialog. It notifies the activity's lock, letting
 * Report04PrintTask return from wait, and the nonzero code keeps the activity open. The dialog is
 * then dismissed.
 */
package my.company.name.mui2gen.activity;

import my.company.name.mui2gen.dialog2.ConfirmCallback;
import my.company.name.mui2gen.dialog2.DarkModeAlertDialog;

class Report04ErrorCloseListener implements ConfirmCallback {

    final Report04PrintHandler handler;
    final DarkModeAlertDialog dialog;

    Report04ErrorCloseListener(Report04PrintHandler handler,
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
