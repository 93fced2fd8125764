/*
 * Close callback for Report04PrintHandler's success dialog. Notifying the activity's lock lets
 * Report04PrintTask leave its wait and, with the zero code, finish the activity. The dialog is
 * dismissed last.
 */
package my.company.name.mui2gen.activity;

import my.company.name.mui2gen.dialog2.ConfirmCallback;
import my.company.name.mui2gen.dialog2.DarkModeAlertDialog;

class Report04SuccessCloseListener implements ConfirmCallback {

    final Report04PrintHandler handler;
    final DarkModeAlertDialog dialog;

    Report04SuccessCloseListener(Report04PrintHandler handler,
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
