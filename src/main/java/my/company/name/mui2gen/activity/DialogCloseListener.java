/*
 * Click handler that only closes its given dialog; it writes no value to the shared defaults and
 * leaves the list as it is.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

class DialogCloseListener implements View.OnClickListener{
    final ActivityCopyPrepareParameterSetup setup;
    final Dialog dialog;

    DialogCloseListener(ActivityCopyPrepareParameterSetup activity, Dialog dialog){
        this.setup = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v){
        dialog.dismiss();
    }
}
