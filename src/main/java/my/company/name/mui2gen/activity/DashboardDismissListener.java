/*
 * Dialog button handler for the dashboard: it wakes the worker thread waiting on the dashboard's
 * lock, then closes the dialog.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

/**
 * Dismiss listener.
 */
class DashboardDismissListener implements View.OnClickListener
{
    final ActivityNfcTouchDashboard dashboard;
    final Dialog dialog;

    DashboardDismissListener(ActivityNfcTouchDashboard owner, Dialog targetDialog)
    {
        dashboard = owner;
        dialog = targetDialog;
    }

    @Override
    public void onClick(View v)
    {
        // notify has to run while holding the monitor of the same object, or it throws
        // IllegalMonitorStateException.
        synchronized (dashboard.lock) {
            dashboard.lock.notify();
        }

        dialog.dismiss();
    }
}
