/*
 * Dismisses the dialog handed to the constructor when clicked, without touching any setting or
 * rebuilding the setup activity's parameter list.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener{
    final ActivityCopyPrepareParameterSetup setup;
    final Dialog dialog;

    DialogDismissListener(ActivityCopyPrepareParameterSetup activity, Dialog dialog){
        this.setup = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v){
        dialog.dismiss();
    }
}
