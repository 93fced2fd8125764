/*
 * Confirm button of a dialog on the copy preparation screen. It hands control on to the activity's
 * copy quantity dialog.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

class ConfirmActionClickListener implements View.OnClickListener {

    final ActivityCopyPrepare activity;
    final Dialog dialog;


    ConfirmActionClickListener(ActivityCopyPrepare activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog closes first, then the activity's showCopyingQtyDialog runs.
        dialog.dismiss();
        activity.showCopyingQtyDialog();
    }
}
