/*
 * Confirms a multiple-up choice in a parameter setup dialog and writes its position to slot 3 of
 * ActivityUtils.defaultIntsB. It then adjusts the dependent magnification and tray slots and
 * rebuilds the parameter list so every change shows together.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import my.company.name.mui2gen.dialog.MagnificationLevel;
import my.company.name.mui2gen.dialog.MultipleUpMode;
import my.company.name.mui2gen.dialog.TrayType;

class ParameterSetupTrayListener implements View.OnClickListener {
    final ActivityJobHistoryParameterSetup activity;
    final Dialog dialog;
    final RadioGroup group;

    ParameterSetupTrayListener(ActivityJobHistoryParameterSetup act, Dialog dlg, RadioGroup rg) {
        activity = act;
        dialog = dlg;
        group = rg;
    }

    public void onClick(View view) {
        dialog.dismiss();
        // The first checked button's index is stored; if none is checked, the dialog simply
        // closes.
        for (int i = 0; i < group.getChildCount(); i++) {
            if (((RadioButton) group.getChildAt(i)).isChecked()) {
                ActivityUtils.defaultIntsB[3] = i;
                // Slots are compared to enum ordinals. Picking the 2-up or 4-up mode sets slot 7
                // to automatic magnification, and turns an automatic tray in slot 9 into tray 1;
                // any other mode leaves slots 7 and 9 as they were.
                if (ActivityUtils.defaultIntsB[3] == MultipleUpMode.MULTIPLEUP_2UP.ordinal() || ActivityUtils.defaultIntsB[3] == MultipleUpMode.MULTIPLEUP_4UP.ordinal()) {
                    ActivityUtils.defaultIntsB[7] = MagnificationLevel.MAGNIFICATION_AUTO.ordinal();
                    if (ActivityUtils.defaultIntsB[9] == TrayType.TRAY_AUTO.ordinal()) {
                        ActivityUtils.defaultIntsB[9] = TrayType.TRAY_1.ordinal();
                    }
                }
                activity.parameterItems.clear();
                activity.parameterItems = activity.buildParameterList();
                activity.parameterAdapter.notifyDataSetChanged();
                return;
            }
        }
    }
}
