/*
 * Retry handler for the wrong copy quantity dialog.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

// 份数选择 对话框 重试按钮 监听器
class ParameterSetupRetryListener implements View.OnClickListener {
    final ActivityCopyPrepareParameterSetup cpParameterSetup;
    final Dialog dialogCopyQtyWrong;

    ParameterSetupRetryListener(ActivityCopyPrepareParameterSetup activityCopyPrepareParameterSetup, Dialog dialogCopyQtyWrong) {
        this.cpParameterSetup = activityCopyPrepareParameterSetup;
        this.dialogCopyQtyWrong = dialogCopyQtyWrong;
    }

    @Override
    public void onClick(View v) {
        dialogCopyQtyWrong.dismiss();
        // Reopening the quantity dialog closes the loop with CopyQuantityInputListener, which
        // shows the wrong-quantity dialog again if the new input is bad.
        cpParameterSetup.showCopyQuantityDialog();
    }
}
