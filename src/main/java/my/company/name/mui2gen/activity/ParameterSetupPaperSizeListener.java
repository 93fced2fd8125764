/*
 * Confirm handler for the supply paper size dialog. It stores the position of the checked radio
 * button in defaultIntsA slot 10 and then rebuilds the parameter list.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

// 纸张大小 对话框监听器
class ParameterSetupPaperSizeListener implements View.OnClickListener {
    final ActivityCopyPrepareParameterSetup cpParameterSetup;
    final Dialog dialogSupplyPaperSize;
    final RadioGroup radioGroupPaperTraySelect;

    ParameterSetupPaperSizeListener(final ActivityCopyPrepareParameterSetup activityCopyPrepareParameterSetup, final Dialog dialogSupplyPaperSize, RadioGroup radioGroupPaperTraySelect) {
        this.cpParameterSetup = activityCopyPrepareParameterSetup;
        this.dialogSupplyPaperSize = dialogSupplyPaperSize;
        this.radioGroupPaperTraySelect = radioGroupPaperTraySelect;
    }

    @Override
    public void onClick(View v) {
        dialogSupplyPaperSize.dismiss();
        // Every child must be a RadioButton for the cast to hold; the stored value is the child's
        // position, so checking the third button stores 2.
        for (int index = 0; index < radioGroupPaperTraySelect.getChildCount(); index++) {
            if (((RadioButton) radioGroupPaperTraySelect.getChildAt(index)).isChecked()) {
                ActivityUtils.defaultIntsA[10] = index;
                cpParameterSetup.parameterItems.clear();
                cpParameterSetup.parameterItems = cpParameterSetup.buildParameterList();
                cpParameterSetup.listAdapter.notifyDataSetChanged();
                // The loop stops at the first checked button; if none is checked, nothing is
                // stored and the list is left as it was.
                break;
            }
        }
    }
}
