/*
 * Closes the given dialog when clicked; no choice is written to the shared defaults and the
 * parameter list is not refreshed.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

class DialogQuitListener implements View.OnClickListener{

    final ActivityCopyPrepareParameterSetup setup;
    final Dialog dialog;

    DialogQuitListener(ActivityCopyPrepareParameterSetup activity, Dialog dialog){
        this.setup = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v){
        dialog.dismiss();
    }
}
