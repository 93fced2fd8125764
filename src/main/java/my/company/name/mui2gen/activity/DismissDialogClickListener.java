/*
 * Dialog button that only dismisses its dialog. The click changes no other state.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {

    final ActivityCopyPrepare activity;
    final Dialog dialog;


    DismissDialogClickListener(ActivityCopyPrepare activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
