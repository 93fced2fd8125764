/*
 * Dialog button handler for the dashboard screen that wakes one thread waiting on the activity's
 * lock, then dismisses the dialog it was created with.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

class DashboardNotifyDismissListener implements View.OnClickListener {
    final ActivityNfcTouchToDashboard dashboard;
    final Dialog dialog;

    DashboardNotifyDismissListener(ActivityNfcTouchToDashboard dashboard, Dialog dialog) {
        this.dashboard = dashboard;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // notify must be called while holding the lock's monitor, or it throws
        // IllegalMonitorStateException.
        synchronized (dashboard.lock) {
            dashboard.lock.notify();
        }
        dialog.dismiss();
    }
}
