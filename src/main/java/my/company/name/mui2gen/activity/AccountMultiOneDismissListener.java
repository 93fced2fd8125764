/*
 * Wakes one thread waiting on the activity's lock object, then closes the dialog; the notify must
 * sit inside a synchronized block on that same lock, or Java throws IllegalMonitorStateException.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

class AccountMultiOneDismissListener implements View.OnClickListener {
    final ActivityNfcTouchToAccountMultiOne activity;
    final Dialog dialog;

    AccountMultiOneDismissListener(ActivityNfcTouchToAccountMultiOne activity, Dialog dialog) {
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
