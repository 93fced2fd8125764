/*
 * Click handler that closes its dialog and does nothing else; the clicked view is not examined, so
 * any button can share it.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

class ClearDismissListener implements View.OnClickListener {

    private final ActivityJobHistoryParameterSetup activity;
    private final Dialog dialog;

    ClearDismissListener(ActivityJobHistoryParameterSetup activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
