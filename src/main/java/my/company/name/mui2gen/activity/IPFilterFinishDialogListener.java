/*
 * Dialog button for the IP filter screen that wakes the worker waiting on the activity's lock,
 * dismisses the dialog, and finishes the separate individual IP filter setup screen through its
 * static instance reference, which must be set before this click.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

class IPFilterFinishDialogListener implements View.OnClickListener {
    final ActivityNfcTouchToIPFilter filter;
    final Dialog dialog;

    IPFilterFinishDialogListener(ActivityNfcTouchToIPFilter filter, Dialog dialog) {
        this.filter = filter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        synchronized (filter.lock) {
            filter.lock.notify();
        }
        dialog.dismiss();
        ActivitySetupNetworkIpFilterIndividual.instance.finish();
    }
}
