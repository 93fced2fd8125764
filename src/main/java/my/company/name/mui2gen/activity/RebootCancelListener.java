/*
 * Dismisses the given reboot screen dialog when tapped; nothing else runs.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

class RebootCancelListener implements View.OnClickListener {
    final ActivityFaultRebootMachine activity;
    final Dialog dialog;

    RebootCancelListener(ActivityFaultRebootMachine act, Dialog dlg) {
        activity = act;
        dialog = dlg;
    }

    public void onClick(View view) {
        dialog.dismiss();
    }
}
