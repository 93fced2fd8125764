/*
 * Menu handler that closes the popup and opens a full-screen confirmation dialog for resetting
 * parameters. Its Cancel and OK buttons get listeners bound to this object and the dialog. The OK
 * listener reaches the activity through this object's cpParameterSetup field.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import my.company.name.mui2gen.R;
import my.company.name.mui2gen.dialog.DialogHelper;

// 重置参数下限 对话框 监听器
class ResetLimitationDialogListener implements View.OnClickListener {
    final ActivityCopyPrepareParameterSetup cpParameterSetup;

    ResetLimitationDialogListener(final ActivityCopyPrepareParameterSetup activityCopyPrepareParameterSetup) {
        this.cpParameterSetup = activityCopyPrepareParameterSetup;
    }

    @Override
    public void onClick(View v) {
        cpParameterSetup.popupWindow.dismiss();

        final Dialog dialogResetLimitation = new Dialog(cpParameterSetup, R.style.dialog);
        View viewResetLimitation;
        // Both branches inflate the same v2 layout resource.
        if (DialogHelper.darkMode) {
            viewResetLimitation = LayoutInflater.from(cpParameterSetup).inflate(R.layout.v2_dialog_reset_parameter_limitation, null);
        } else {
            viewResetLimitation = LayoutInflater.from(cpParameterSetup).inflate(R.layout.v2_dialog_reset_parameter_limitation, null);
        }

        Button btnCancel = (Button) viewResetLimitation.findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener(new ResetLimitationCancelListener(this, dialogResetLimitation));

        Button btnConfirm = (Button) viewResetLimitation.findViewById(R.id.btnOk);
        btnConfirm.setOnClickListener(new ResetLimitationConfirmListener(this, dialogResetLimitation));

        // The back key and outside taps are ignored, leaving the two buttons to close the dialog.
        dialogResetLimitation.setCancelable(false);
        dialogResetLimitation.setCanceledOnTouchOutside(false);
        dialogResetLimitation.setContentView(viewResetLimitation);
        dialogResetLimitation.show();

        // These window changes run after show(): zero decor padding plus MATCH_PARENT width and
        // height make the dialog cover the whole window.
        Window window = dialogResetLimitation.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);

    }
}
