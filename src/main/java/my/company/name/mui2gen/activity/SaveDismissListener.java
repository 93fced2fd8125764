/*
 * Click handler that only dismisses its dialog; nothing is saved or written, and the view argument
 * is not read.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

class SaveDismissListener implements View.OnClickListener {

    private final ActivityJobHistoryParameterSetup activity;
    private final Dialog dialog;

    SaveDismissListener(ActivityJobHistoryParameterSetup activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
