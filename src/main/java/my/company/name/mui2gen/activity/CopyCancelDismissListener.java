/*
 * Notifies the copy activity's lock so one waiting thread, such as its copy worker, resumes, then
 * dismisses the dialog without opening any other screen.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

class CopyCancelDismissListener implements View.OnClickListener {
    final ActivityNfcTouchToCopy activity;
    final Dialog dialog;

    CopyCancelDismissListener(ActivityNfcTouchToCopy activity, Dialog dialog) {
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
