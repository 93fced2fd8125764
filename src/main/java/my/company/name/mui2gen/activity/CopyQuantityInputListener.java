/*
 * Checks the copy count typed in the quantity dialog. If it lies in 1 to 999, it stores the count
 * as the current copy quantity and rebuilds the parameter list.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

// 份数选择 对话框 确定按钮 监听器
class CopyQuantityInputListener implements View.OnClickListener {
    final ActivityCopyPrepareParameterSetup cpParameterSetup;
    final Dialog dialogCopyQtyInput;
    final EditText editTextCopyQuantityInput;

    CopyQuantityInputListener(ActivityCopyPrepareParameterSetup activityCopyPrepareParameterSetup, Dialog dialogCopyQtyInput, EditText editTextCopyQuantityInput) {
        this.cpParameterSetup = activityCopyPrepareParameterSetup;
        this.dialogCopyQtyInput = dialogCopyQtyInput;
        this.editTextCopyQuantityInput = editTextCopyQuantityInput;
    }

    @Override
    public void onClick(View v) {
        // The input dialog is closed first, so on bad input the wrong-quantity dialog takes its
        // place.
        dialogCopyQtyInput.dismiss();
        if (editTextCopyQuantityInput.getText().length() == 0) {

            // Empty text is rejected before any parsing happens.
            cpParameterSetup.showWrongCopyQtyDialog();

        } else if (Integer.parseInt(editTextCopyQuantityInput.getText().toString()) < 1 || Integer.parseInt(editTextCopyQuantityInput.getText().toString()) > 999) {

            // For example, 0 or 1000 lands here, while 12 passes.
            cpParameterSetup.showWrongCopyQtyDialog();

        } else {

            // Slot 1 holds the current copy quantity, which is the value later saved as
            // current_copy_quantity.
            ActivityUtils.defaultIntsA[1] = Integer.parseInt(editTextCopyQuantityInput.getText().toString());
            cpParameterSetup.parameterItems.clear();
            // The adapter reads parameterItems on every call, so replacing the field and then
            // notifying redraws the rows.
            cpParameterSetup.parameterItems = cpParameterSetup.buildParameterList();
            cpParameterSetup.listAdapter.notifyDataSetChanged();

        }
    }
}
