/*
 * Stores the checked magnification choice's index in slot 7 of the shared defaults;
 * MultiupOption3Listener may later force this slot to automatic.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

class Option7RadioListener implements View.OnClickListener{

    final ActivityCopyPrepareParameterSetup setup;
    final Dialog dialog;
    final RadioGroup group;

    Option7RadioListener(ActivityCopyPrepareParameterSetup activity, Dialog dialog, RadioGroup group){
        this.setup = activity;
        this.dialog = dialog;
        this.group = group;
    }

    @Override
    public void onClick(View v){
        dialog.dismiss();
        // The first checked child's index is stored and the list is rebuilt. With none checked,
        // the slot keeps its value.
        for(int i=0; i<group.getChildCount(); i++){
            if(((RadioButton)group.getChildAt(i)).isChecked()){
                ActivityUtils.defaultIntsA[7] = i;
                setup.parameterItems.clear();
                setup.parameterItems = setup.buildParameterList();
                setup.listAdapter.notifyDataSetChanged();
                break;
            }
        }
    }
}
