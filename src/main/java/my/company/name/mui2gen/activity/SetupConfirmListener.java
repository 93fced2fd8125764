/*
 * Closes the given dialog and then opens the setup activity's custom zoom dialog.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

class SetupConfirmListener implements View.OnClickListener{
    final ActivityCopyPrepareParameterSetup setup;
    final Dialog dialog;

    SetupConfirmListener(ActivityCopyPrepareParameterSetup activity, Dialog dialog){
        this.setup = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v){
        // Dismissal comes first, so only the zoom dialog remains shown.
        dialog.dismiss();
        setup.showZoomCustomDialog();
    }
}
