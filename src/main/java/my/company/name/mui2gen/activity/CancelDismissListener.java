/*
 * Click handler whose only effect is to dismiss the dialog passed to its constructor; which view
 * was clicked makes no difference.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

class CancelDismissListener implements View.OnClickListener {

    private final ActivityJobHistoryParameterSetup activity;
    private final Dialog dialog;

    CancelDismissListener(ActivityJobHistoryParameterSetup activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
