/*
 * Click handler that dismisses the guide dialog it was built with and does nothing more.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

// 关闭对话框 监听器
class ParameterSetupDialogDismissListener implements View.OnClickListener {
    final ActivityCopyPrepareParameterSetup cpParameterSetup;
    final Dialog dialogGuideCopy;

    ParameterSetupDialogDismissListener(ActivityCopyPrepareParameterSetup activityCopyPrepareParameterSetup, Dialog dialogGuideCopy) {
        this.cpParameterSetup = activityCopyPrepareParameterSetup;
        this.dialogGuideCopy = dialogGuideCopy;
    }

    @Override
    public void onClick(View v) {
        // Unlike ParameterSetupRefreshListener, this sends no copy command, so the copy does not
        // start.
        dialogGuideCopy.dismiss();
    }
}
