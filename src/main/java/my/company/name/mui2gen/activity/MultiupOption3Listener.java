/*
 * Applies the choice from a multi-up radio dialog. The checked child's index goes into slot 3 of
 * the shared defaults. For 2-up or 4-up, the listener also sets slot 7 to automatic magnification
 * and replaces an automatic tray in slot 9 with tray 1.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import my.company.name.mui2gen.dialog.MagnificationLevel;
import my.company.name.mui2gen.dialog.MultipleUpMode;
import my.company.name.mui2gen.dialog.TrayType;

class MultiupOption3Listener implements View.OnClickListener{
    final ActivityCopyPrepareParameterSetup setup;
    final Dialog dialog;
    final RadioGroup group;

    MultiupOption3Listener(ActivityCopyPrepareParameterSetup activity, Dialog dialog, RadioGroup group){
        this.setup = activity;
        this.dialog = dialog;
        this.group = group;
    }

    @Override
    public void onClick(View v){
        dialog.dismiss();
        // The index of the first checked button is compared with enum ordinals, so the child order
        // must follow the mode enum order. If no button is checked, nothing changes.
        for(int i=0; i<group.getChildCount(); i++){
            if(((RadioButton)group.getChildAt(i)).isChecked()){
                ActivityUtils.defaultIntsA[3] = i;

                if((ActivityUtils.defaultIntsA[3] == MultipleUpMode.MULTIPLEUP_2UP.ordinal()) ||
                        (ActivityUtils.defaultIntsA[3]==MultipleUpMode.MULTIPLEUP_4UP.ordinal())){
                    ActivityUtils.defaultIntsA[7] = MagnificationLevel.MAGNIFICATION_AUTO.ordinal();
                    // A tray other than automatic is left as it is.
                    if(ActivityUtils.defaultIntsA[9] == TrayType.TRAY_AUTO.ordinal()){
                        ActivityUtils.defaultIntsA[9] = TrayType.TRAY_1.ordinal();
                    }
                }

                setup.parameterItems.clear();
                setup.parameterItems = setup.buildParameterList();
                setup.listAdapter.notifyDataSetChanged();
                break;
            }
        }
    }
}
