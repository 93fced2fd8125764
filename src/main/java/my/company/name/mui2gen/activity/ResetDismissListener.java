/*
 * Click handler that only dismisses the dialog it holds; no values are reset or changed, and the
 * clicked view is ignored.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

class ResetDismissListener implements View.OnClickListener {

    private final ActivityJobHistoryParameterSetup activity;
    private final Dialog dialog;

    ResetDismissListener(ActivityJobHistoryParameterSetup activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
