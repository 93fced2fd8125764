/*
 * Click handler that only dismisses its stored dialog; the clicked view is not read, so one
 * instance works for any button.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

class ConfirmDismissListener implements View.OnClickListener {

    private final ActivityJobHistoryParameterSetup activity;
    private final Dialog dialog;

    ConfirmDismissListener(ActivityJobHistoryParameterSetup activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
