/*
 * Cancel button handler for the reset-limitation dialog; it closes the dialog without applying
 * defaults.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

// 重置参数下限 取消按钮 监听器
class ResetLimitationCancelListener implements View.OnClickListener {
    final ResetLimitationDialogListener cpParameterSetupResetLimitation;
    final Dialog dialogResetLimitation;

    ResetLimitationCancelListener(ResetLimitationDialogListener activityCopyPrepareParameterSetupResetLimitation, Dialog dialogResetLimitation) {
        this.cpParameterSetupResetLimitation = activityCopyPrepareParameterSetupResetLimitation;
        this.dialogResetLimitation = dialogResetLimitation;
    }

    @Override
    public void onClick(View v) {
        // The dialog is only dismissed; applyDefaultSettings is called from the confirm button
        // instead.
        dialogResetLimitation.dismiss();

    }
}
