/*
 * Click handler for a radio-choice dialog: it closes the dialog, stores the index of the checked
 * radio button in slot 5 of the shared defaultIntsB array, and rebuilds the parameter list so the
 * screen shows the new value.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

class CopyTypeSelect5Listener implements View.OnClickListener {

    private final ActivityJobHistoryParameterSetup activity;
    private final Dialog dialog;
    private final RadioGroup group;

    CopyTypeSelect5Listener(ActivityJobHistoryParameterSetup activity, Dialog dialog, RadioGroup group) {
        this.activity = activity;
        this.dialog = dialog;
        this.group = group;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // The stored index is the child position, so with the third button checked, slot 5 gets 2.
        // Every child must be a RadioButton or the cast fails.
        for (int i = 0; i < group.getChildCount(); i++) {
            RadioButton button = (RadioButton) group.getChildAt(i);
            if (button.isChecked()) {
                ActivityUtils.defaultIntsB[5] = i;
                activity.parameterItems.clear();
                activity.parameterItems = activity.buildParameterList();
                activity.parameterAdapter.notifyDataSetChanged();
                // The loop stops at the first checked button; if none is checked, the slot and the
                // list stay unchanged.
                return;
            }
        }
    }
}
