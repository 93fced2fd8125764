/*
 * Closes the dialog passed in when its view is clicked; no setting is written and the parameter
 * list stays as it was.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

class DialogBackListener implements View.OnClickListener{
    final ActivityCopyPrepareParameterSetup setup;
    final Dialog dialog;

    DialogBackListener(ActivityCopyPrepareParameterSetup activity, Dialog dialog){
        this.setup = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v){
        dialog.dismiss();
    }
}
