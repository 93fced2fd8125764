/*
 * Behaves like the other network-settings dismiss listener: it notifies one waiter on the
 * activity's lock, holding its monitor as notify requires, then dismisses the dialog.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

class NetworkSetNotifyDismissListener2 implements View.OnClickListener {
    final ActivityNfcTouchToNetworkSet set;
    final Dialog dialog;

    NetworkSetNotifyDismissListener2(ActivityNfcTouchToNetworkSet set, Dialog dialog) {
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
