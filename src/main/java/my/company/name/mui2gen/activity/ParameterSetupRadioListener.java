/*
 * Confirms a radio choice in a parameter setup dialog. The dialog closes, the checked button's
 * position goes into slot 2 of ActivityUtils.defaultIntsB, and the parameter list is rebuilt so
 * the screen shows the new value.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

class ParameterSetupRadioListener implements View.OnClickListener {
    final ActivityJobHistoryParameterSetup activity;
    final Dialog dialog;
    final RadioGroup group;

    ParameterSetupRadioListener(ActivityJobHistoryParameterSetup act, Dialog dlg, RadioGroup rg) {
        activity = act;
        dialog = dlg;
        group = rg;
    }

    public void onClick(View view) {
        dialog.dismiss();
        // The index of the first checked button becomes the value, so the third button stores 2.
        // If none is checked, nothing is saved or rebuilt.
        for (int i = 0; i < group.getChildCount(); i++) {
            if (((RadioButton) group.getChildAt(i)).isChecked()) {
                ActivityUtils.defaultIntsB[2] = i;
                activity.parameterItems.clear();
                // The list is rebuilt from the updated settings and the adapter is then notified
                // to redraw.
                activity.parameterItems = activity.buildParameterList();
                activity.parameterAdapter.notifyDataSetChanged();
                return;
            }
        }
    }
}
