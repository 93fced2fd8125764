/*
 * Click handler that closes the dialog passed in at construction without changing any setting.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

class ParameterSetupDismissListener implements View.OnClickListener {
    final ActivityCopyPrepareParameterSetup cpParameterSetup;
    final Dialog dialogPaperTray;

    ParameterSetupDismissListener(ActivityCopyPrepareParameterSetup activityCopyPrepareParameterSetup, Dialog dialogPaperTray) {
        this.cpParameterSetup = activityCopyPrepareParameterSetup;
        this.dialogPaperTray = dialogPaperTray;
    }

    @Override
    public void onClick(View v) {
        // No radio selection is read here, so defaultIntsA keeps its values.
        dialogPaperTray.dismiss();
    }
}
