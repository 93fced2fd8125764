/*
 * Dismisses the given reboot screen dialog when tapped and changes nothing else.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

class RebootDialogDismissListener implements View.OnClickListener {
    final ActivityFaultRebootMachine activity;
    final Dialog dialog;

    RebootDialogDismissListener(ActivityFaultRebootMachine act, Dialog dlg) {
        activity = act;
        dialog = dlg;
    }

    public void onClick(View view) {
        dialog.dismiss();
    }
}
