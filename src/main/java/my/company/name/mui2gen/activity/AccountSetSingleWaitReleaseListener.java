/*
 * Acts exactly like AccountSetSingleDismissListener: notifies the activity's lock so a blocked
 * worker such as AccountSetSingleWorkerRunnable resumes, then dismisses the dialog it holds.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

class AccountSetSingleWaitReleaseListener implements View.OnClickListener {
    final ActivityNfcTouchToAccountSetSingle activity;
    final Dialog dialog;

    AccountSetSingleWaitReleaseListener(ActivityNfcTouchToAccountSetSingle activity, Dialog dialog) {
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
