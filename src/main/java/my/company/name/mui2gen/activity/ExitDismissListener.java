/*
 * Click handler whose sole effect is to dismiss the dialog it was built with; which view was
 * clicked is never looked at.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

class ExitDismissListener implements View.OnClickListener {

    private final ActivityJobHistoryParameterSetup activity;
    private final Dialog dialog;

    ExitDismissListener(ActivityJobHistoryParameterSetup activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
