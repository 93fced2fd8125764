/*
 * Dialog button for the network settings screen that wakes the worker blocked on the activity's
 * lock and then dismisses the dialog; the worker then closes the screen if the result code was
 * zero.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

class NetworkSetNotifyDismissListener implements View.OnClickListener {
    final ActivityNfcTouchToNetworkSet set;
    final Dialog dialog;

    NetworkSetNotifyDismissListener(ActivityNfcTouchToNetworkSet set, Dialog dialog) {
        this.set = set;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        synchronized (set.lock) {
            set.lock.notify();
        }
        dialog.dismiss();
    }
}
