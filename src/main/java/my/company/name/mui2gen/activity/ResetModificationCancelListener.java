/*
 * Cancel button handler for the reset-modification dialog; it closes the dialog and keeps the
 * current settings.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

// 重置参数修改 取消按钮 监听器
class ResetModificationCancelListener implements View.OnClickListener {
    final ResetModificationDialogListener cpParameterSetupResetModification;
    final Dialog dialogResetModification;

    ResetModificationCancelListener(ResetModificationDialogListener activityCopyPrepareParameterSetupResetModification, Dialog dialogResetModification) {
        this.cpParameterSetupResetModification = activityCopyPrepareParameterSetupResetModification;
        this.dialogResetModification = dialogResetModification;
    }

    @Override
    public void onClick(View v) {
        // The dialog is only dismissed; no slot of defaultIntsA is copied and the list is not
        // rebuilt.
        dialogResetModification.dismiss();

    }
}
