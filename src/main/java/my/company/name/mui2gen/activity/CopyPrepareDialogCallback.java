/*
 * Confirm action for the 64000 alert that CopyHandler builds. It reaches the copy activity through
 * the handler's field, wakes one thread waiting on its lock and closes the alert. It then starts
 * ActivityCopyPrepare and finishes the copy activity.
 */
package my.company.name.mui2gen.activity;

import android.content.Intent;

import my.company.name.mui2gen.dialog2.ConfirmCallback;
import my.company.name.mui2gen.dialog2.DarkModeAlertDialog;

class CopyPrepareDialogCallback implements ConfirmCallback {
    final CopyHandler handler;
    final DarkModeAlertDialog dialog;

    CopyPrepareDialogCallback(CopyHandler handler, DarkModeAlertDialog dialog) {
        this.handler = handler;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        synchronized (handler.activity.lock) {
            handler.activity.lock.notify();
        }
        dialog.dismiss();
        Intent intent = new Intent(handler.activity, ActivityCopyPrepare.class);
        handler.activity.startActivity(intent);
        // finish comes after startActivity here, so ActivityCopyPrepare replaces the copy screen
        // on the back stack.
        handler.activity.finish();
    }
}
