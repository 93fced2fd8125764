/*
 * Releases one thread blocked on the activity's lock, such as AccountSetFreeWorkerRunnable, by
 * notifying inside a synchronized block on that same object, then dismisses the dialog it was
 * built with.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

class AccountSetFreeDismissListener implements View.OnClickListener {
    final ActivityNfcTouchToAccountSetFree activity;
    final Dialog dialog;

    AccountSetFreeDismissListener(ActivityNfcTouchToAccountSetFree activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        synchronized (activity.lock) {
            activity.lock.notify();
        }
        dialog.dismiss();
    }
}
