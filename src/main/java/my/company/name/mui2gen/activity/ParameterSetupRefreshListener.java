/*
 * Confirm handler for the guide dialog that closes it and then sends the copy command.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

// 关闭对话框 并发送复印命令
class ParameterSetupRefreshListener implements View.OnClickListener {
    final ActivityCopyPrepareParameterSetup cpParameterSetup;
    final Dialog dialogGuideCopy;

    ParameterSetupRefreshListener(final ActivityCopyPrepareParameterSetup activityCopyPrepareParameterSetup, Dialog dialogGuideCopy) {
        this.cpParameterSetup = activityCopyPrepareParameterSetup;
        this.dialogGuideCopy = dialogGuideCopy;
    }

    @Override
    public void onClick(View v) {
        dialogGuideCopy.dismiss();
        // The dialog is dismissed first, so it is already gone when sendCopyCommand runs.
        cpParameterSetup.sendCopyCommand();

    }
}
