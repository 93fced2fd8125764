/*
 * Menu handler that dismisses the popup and shows a full-screen dialog asking whether to reset
 * parameter edits. Cancel gets a ResetModificationCancelListener and OK a
 * ResetModificationConfirmListener, each bound to this object and the dialog. The confirm side
 * reaches the activity's parameter list and adapter through this object's cpParameterSetup field.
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

// 重置参数修改 对话框 监听器
class ResetModificationDialogListener implements View.OnClickListener {
    final ActivityCopyPrepareParameterSetup cpParameterSetup;

    ResetModificationDialogListener(ActivityCopyPrepareParameterSetup activityCopyPrepareParameterSetup) {
        this.cpParameterSetup = activityCopyPrepareParameterSetup;
    }

    @Override
    public void onClick(View v) {
        cpParameterSetup.popupWindow.dismiss();
        final Dialog dialogResetModification = new Dialog(cpParameterSetup, R.style.dialog);
        View viewResetModification;
        // Dark and light mode inflate the same v2 layout resource here.
        if (DialogHelper.darkMode) {
            viewResetModification = LayoutInflater.from(cpParameterSetup).inflate(R.layout.v2_dialog_reset_parameter_modification, null);
        } else {
            viewResetModification = LayoutInflater.from(cpParameterSetup).inflate(R.layout.v2_dialog_reset_parameter_modification, null);
        }

        Button btnCancel = (Button) viewResetModification.findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener(new ResetModificationCancelListener(this, dialogResetModification));

        Button btnConfirm = (Button) viewResetModification.findViewById(R.id.btnOk);
        btnConfirm.setOnClickListener(new ResetModificationConfirmListener(this, dialogResetModification));

        // With cancel and outside-touch closing disabled, the Cancel and OK buttons are what close
        // the dialog.
        dialogResetModification.setCancelable(false);
        dialogResetModification.setCanceledOnTouchOutside(false);
        dialogResetModification.setContentView(viewResetModification);
        dialogResetModification.show();

        // After show(), the decor padding is cleared and the layout params are set to MATCH_PARENT
        // in both directions, so the dialog spans the full window.
        Window window = dialogResetModification.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);

    }
}
