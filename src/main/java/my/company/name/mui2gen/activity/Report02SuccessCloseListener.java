/*
 * Close callback for Report02ShowHandler's success dialog. It notifies the activity's lock so
 * Report02ShowTask resumes and, since the code is zero, opens ReportShow02Activity. The dialog is
 * then dismissed.
 */
package my.company.name.mui2gen.activity;

import my.company.name.mui2gen.dialog2.ConfirmCallback;
import my.company.name.mui2gen.dialog2.DarkModeAlertDialog;

class Report02SuccessCloseListener implements ConfirmCallback {

    final Report02ShowHandler handler;
    final DarkModeAlertDialog dialog;

    Report02SuccessCloseListener(Report02ShowHandler handler,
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
