package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

/**
 * The dialog is dismissed first, then callDealer runs on the owning activity.
 */
class RebootRestartListener implements View.OnClickListener {
    final ActivityFaultRebootMachine activity;
    final Dialog dialog;

    RebootRestartListener(ActivityFaultRebootMachine act, Dialog dlg) {
        activity = act;
        dialog = dlg;
    }

    public void onClick(View view) {
        dialog.dismiss();
        activity.callDealer();
    }
}
