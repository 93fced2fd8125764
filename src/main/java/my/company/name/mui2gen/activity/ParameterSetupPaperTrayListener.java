/*
 * Confirm handler for the paper source dialog. It writes the position of the checked radio button
 * into defaultIntsA slot 9 and then refreshes the parameter list.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

// 纸张来源 对话框监听器
class ParameterSetupPaperTrayListener implements View.OnClickListener {
    final ActivityCopyPrepareParameterSetup cpParameterSetup;
    final Dialog dialogPaperTray;
    final RadioGroup radioGroupPaperSizeSelect;

    ParameterSetupPaperTrayListener(final ActivityCopyPrepareParameterSetup activityCopyPrepareParameterSetup, Dialog dialogPaperTray, RadioGroup radioGroupPaperSizeSelect) {
        this.cpParameterSetup = activityCopyPrepareParameterSetup;
        this.dialogPaperTray = dialogPaperTray;
        this.radioGroupPaperSizeSelect = radioGroupPaperSizeSelect;
    }

    @Override
    public void onClick(View v) {
        dialogPaperTray.dismiss();
        // Each child is cast to RadioButton, and the stored value is its position: checking the
        // first button stores 0.
        for (int index = 0; index < radioGroupPaperSizeSelect.getChildCount(); index++) {
            if (((RadioButton) radioGroupPaperSizeSelect.getChildAt(index)).isChecked()) {
                ActivityUtils.defaultIntsA[9] = index;
                cpParameterSetup.parameterItems.clear();
                cpParameterSetup.parameterItems = cpParameterSetup.buildParameterList();
                cpParameterSetup.listAdapter.notifyDataSetChanged();
                // Only the first checked button counts; with nothing checked, slot 9 and the list
                // stay unchanged.
                break;
            }
        }
    }
}
