/*
 * Releases a thread waiting on the copy activity's lock and dismisses the dialog, then opens the
 * after-menu through openAfterMenu, in that order.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

class CopyDismissListener implements View.OnClickListener {
    final ActivityNfcTouchToCopy activity;
    final Dialog dialog;

    CopyDismissListener(ActivityNfcTouchToCopy activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        synchronized (activity.lock) {
            activity.lock.notify();
        }
        dialog.dismiss();
        activity.openAfterMenu();
    }
}
