/*
 * Confirms a radio choice in a parameter setup dialog. The checked button's position goes into
 * slot 3 of ActivityUtils.defaultIntsB, then the parameter list is rebuilt and the adapter
 * notified.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

class ParameterSetupSimpleListener implements View.OnClickListener {
    final ActivityJobHistoryParameterSetup activity;
    final Dialog dialog;
    final RadioGroup group;

    ParameterSetupSimpleListener(ActivityJobHistoryParameterSetup act, Dialog dlg, RadioGroup rg) {
        activity = act;
        dialog = dlg;
        group = rg;
    }

    public void onClick(View view) {
        dialog.dismiss();
        // The first checked button decides the value, so the second button stores 1. With none
        // checked, only the dismiss happens.
        for (int i = 0; i < group.getChildCount(); i++) {
            if (((RadioButton) group.getChildAt(i)).isChecked()) {
                ActivityUtils.defaultIntsB[3] = i;
                activity.parameterItems.clear();
                // The list is rebuilt and the adapter notified only after the setting is written,
                // so the redraw shows the new choice.
                activity.parameterItems = activity.buildParameterList();
                activity.parameterAdapter.notifyDataSetChanged();
                return;
            }
        }
    }
}
