/*
 * Dialog button for the IP filter screen that releases the worker thread blocked on the activity's
 * lock, then dismisses the dialog; the worker then finishes the screen only if the send succeeded.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

class IPFilterNotifyDismissListener implements View.OnClickListener {
    final ActivityNfcTouchToIPFilter filter;
    final Dialog dialog;

    IPFilterNotifyDismissListener(ActivityNfcTouchToIPFilter filter, Dialog dialog) {
        this.filter = filter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        synchronized (filter.lock) {
            filter.lock.notify();
        }
        dialog.dismiss();
    }
}
