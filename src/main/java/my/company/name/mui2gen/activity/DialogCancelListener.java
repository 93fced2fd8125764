/*
 * On click, dismisses the dialog it was built with and does nothing else, so no shared default or
 * list entry changes.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

class DialogCancelListener implements View.OnClickListener{

    final ActivityCopyPrepareParameterSetup setup;
    final Dialog dialog;

    DialogCancelListener(ActivityCopyPrepareParameterSetup activity, Dialog dialog){
        this.setup = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v){
        dialog.dismiss();
    }
}
