/*
 * Cancel button handler for the copy quantity dialog; it dismisses the dialog and changes no
 * setting.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

class ParameterSetupCancelListener implements View.OnClickListener {
    final ActivityCopyPrepareParameterSetup cpParameterSetup;
    final Dialog dialogCpQuantity;

    ParameterSetupCancelListener(final ActivityCopyPrepareParameterSetup activityCopyPrepareParameterSetup, Dialog dialogCpQuantity) {
        this.cpParameterSetup = activityCopyPrepareParameterSetup;
        this.dialogCpQuantity = dialogCpQuantity;
    }

    @Override
    public void onClick(View v) {
        // Nothing in defaultIntsA is touched, so the previous copy quantity stays in effect.
        dialogCpQuantity.dismiss();
    }
}
