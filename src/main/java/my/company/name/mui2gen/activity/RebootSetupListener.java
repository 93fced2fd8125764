/*
 * Closes the reboot screen dialog, then opens the application setup screen on top of the activity.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class RebootSetupListener implements View.OnClickListener {
    final ActivityFaultRebootMachine activity;
    final Dialog dialog;

    RebootSetupListener(ActivityFaultRebootMachine act, Dialog dlg) {
        activity = act;
        dialog = dlg;
    }

    public void onClick(View view) {
        // The dismiss comes first, so the dialog is no longer showing when the user returns from
        // setup.
        dialog.dismiss();
        activity.startActivity(new Intent(activity, ActivityApplicationSetup.class));
    }
}
