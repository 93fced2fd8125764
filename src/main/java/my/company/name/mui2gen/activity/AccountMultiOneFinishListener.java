/*
 * Like the dismiss listener, it wakes one thread waiting on activity.lock and closes the dialog,
 * then also finishes a second activity reached through a static field.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

class AccountMultiOneFinishListener implements View.OnClickListener {
    final ActivityNfcTouchToAccountMultiOne activity;
    final Dialog dialog;

    AccountMultiOneFinishListener(ActivityNfcTouchToAccountMultiOne activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        synchronized (activity.lock) {
            activity.lock.notify();
        }
        dialog.dismiss();
        // The activity finished here is whatever
        // ActivitySetupMultiAccountIndividual.currentActivity holds, not the one owning the lock;
        // a null value throws only after the dialog is already dismissed.
        ActivitySetupMultiAccountIndividual.currentActivity.finish();
    }
}
