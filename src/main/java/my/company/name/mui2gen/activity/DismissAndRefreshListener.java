/*
 * Dismisses its own dialog first and then asks the activity to show the custom zoom dialog, so the
 * second dialog takes the place of the first.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

class DismissAndRefreshListener implements View.OnClickListener {

    private final ActivityJobHistoryParameterSetup activity;
    private final Dialog dialog;

    DismissAndRefreshListener(ActivityJobHistoryParameterSetup activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.showZoomCustomDialog();
    }
}
