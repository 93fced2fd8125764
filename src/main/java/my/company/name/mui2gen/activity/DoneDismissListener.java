/*
 * Click handler that only closes its stored dialog; because the view argument is unused, any
 * button of that dialog can share it.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

class DoneDismissListener implements View.OnClickListener {

    private final ActivityJobHistoryParameterSetup activity;
    private final Dialog dialog;

    DoneDismissListener(ActivityJobHistoryParameterSetup activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
