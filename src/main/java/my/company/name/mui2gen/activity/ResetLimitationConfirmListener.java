/*
 * Confirm handler for the reset-limitation dialog. It closes the dialog and then applies default
 * settings to the parameter setup activity.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

// 重置参数下限 确认按钮 监听器
class ResetLimitationConfirmListener implements View.OnClickListener {
    final ResetLimitationDialogListener cpParameterSetupResetLimitation;
    final Dialog dialogResetLimitation;

    ResetLimitationConfirmListener(ResetLimitationDialogListener activityCopyPrepareParameterSetupResetLimitation, Dialog dialogResetLimitation) {
        this.cpParameterSetupResetLimitation = activityCopyPrepareParameterSetupResetLimitation;
        this.dialogResetLimitation = dialogResetLimitation;
    }

    @Override
    public void onClick(View v) {
        // After the dialog is dismissed, the activity is reached through the dialog listener's
        // field and handed to its own applyDefaultSettings.
        dialogResetLimitation.dismiss();

        // 重置参数下限
        cpParameterSetupResetLimitation.cpParameterSetup.applyDefaultSettings(cpParameterSetupResetLimitation.cpParameterSetup);
    }
}
