/*
 * Click handler that dismisses the dialog it holds and nothing more; the view argument is ignored,
 * so any button can use it.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

class CloseDismissListener implements View.OnClickListener {

    private final ActivityJobHistoryParameterSetup activity;
    private final Dialog dialog;

    CloseDismissListener(ActivityJobHistoryParameterSetup activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
