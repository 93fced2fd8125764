/*
 * Dismisses the given parameter setup dialog when tapped and changes no setting.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

class ParameterSetupCloseListener2 implements View.OnClickListener {
    final ActivityJobHistoryParameterSetup activity;
    final Dialog dialog;

    ParameterSetupCloseListener2(ActivityJobHistoryParameterSetup act, Dialog dlg) {
        activity = act;
        dialog = dlg;
    }

    public void onClick(View view) {
        dialog.dismiss();
    }
}
