/*
 * Saves the checked button's position within the radio group to slot 5 of the shared defaults,
 * then rebuilds the setup list and notifies its adapter.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

class Option5RadioListener implements View.OnClickListener{

    final ActivityCopyPrepareParameterSetup setup;
    final Dialog dialog;
    final RadioGroup group;

    Option5RadioListener(ActivityCopyPrepareParameterSetup activity, Dialog dialog, RadioGroup group){
        this.setup = activity;
        this.dialog = dialog;
        this.group = group;
    }

    @Override
    public void onClick(View v){
        dialog.dismiss();
        // Values run from 0 up to the group's child count minus one. If nothing is checked, the
        // slot keeps its old value.
        for(int i=0; i<group.getChildCount(); i++){
            if(((RadioButton)group.getChildAt(i)).isChecked()){
                ActivityUtils.defaultIntsA[5] = i;
                setup.parameterItems.clear();
                setup.parameterItems = setup.buildParameterList();
                setup.listAdapter.notifyDataSetChanged();
                break;
            }
        }
    }
}
