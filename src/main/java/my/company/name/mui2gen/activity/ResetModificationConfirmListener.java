/*
 * Confirm handler that undoes parameter edits. It closes the dialog, copies the saved defaults in
 * slots 16 to 29 of defaultIntsA back over the current settings in slots 1 to 14, and rebuilds the
 * parameter list.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

// 重置参数修改 确认按钮 监听器
class ResetModificationConfirmListener implements View.OnClickListener {
    final ResetModificationDialogListener cpParameterSetupResetModification;
    final Dialog dialogResetModification;

    ResetModificationConfirmListener(ResetModificationDialogListener activityCopyPrepareParameterSetupResetModification, Dialog dialogResetModification) {
        this.cpParameterSetupResetModification = activityCopyPrepareParameterSetupResetModification;
        this.dialogResetModification = dialogResetModification;
    }

    @Override
    public void onClick(View v) {
        // Dismissal comes first; the copy below then pairs each slot n from 1 to 14 with slot n
        // plus 15, so slot 7 takes the value of slot 22.
        dialogResetModification.dismiss();

        // 重置 参数修改
        ActivityUtils.defaultIntsA[1] = ActivityUtils.defaultIntsA[16];
        ActivityUtils.defaultIntsA[2] = ActivityUtils.defaultIntsA[17];
        ActivityUtils.defaultIntsA[3] = ActivityUtils.defaultIntsA[18];
        ActivityUtils.defaultIntsA[4] = ActivityUtils.defaultIntsA[19];
        ActivityUtils.defaultIntsA[5] = ActivityUtils.defaultIntsA[20];
        ActivityUtils.defaultIntsA[6] = ActivityUtils.defaultIntsA[21];
        ActivityUtils.defaultIntsA[7] = ActivityUtils.defaultIntsA[22];
        ActivityUtils.defaultIntsA[8] = ActivityUtils.defaultIntsA[23];
        ActivityUtils.defaultIntsA[9] = ActivityUtils.defaultIntsA[24];
        ActivityUtils.defaultIntsA[10] = ActivityUtils.defaultIntsA[25];
        ActivityUtils.defaultIntsA[11] = ActivityUtils.defaultIntsA[26];
        ActivityUtils.defaultIntsA[12] = ActivityUtils.defaultIntsA[27];
        ActivityUtils.defaultIntsA[13] = ActivityUtils.defaultIntsA[28];
        ActivityUtils.defaultIntsA[14] = ActivityUtils.defaultIntsA[29];

        // Slots 0 and 15 are untouched. The adapter reads parameterItems on each call, so the new
        // list shows once notifyDataSetChanged runs.
        cpParameterSetupResetModification.cpParameterSetup.parameterItems.clear();
        cpParameterSetupResetModification.cpParameterSetup.parameterItems = cpParameterSetupResetModification.cpParameterSetup.buildParameterList();
        cpParameterSetupResetModification.cpParameterSetup.listAdapter.notifyDataSetChanged();
    }
}
