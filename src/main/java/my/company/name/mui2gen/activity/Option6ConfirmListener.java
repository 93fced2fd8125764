/*
 * On confirm, stores the child index of the checked radio button in slot 6 of the shared defaults
 * and rebuilds the parameter list, just as Option6RadioListener does.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

class Option6ConfirmListener implements View.OnClickListener{

    final ActivityCopyPrepareParameterSetup setup;
    final Dialog dialog;
    final RadioGroup group;

    Option6ConfirmListener(ActivityCopyPrepareParameterSetup activity, Dialog dialog, RadioGroup group){
        this.setup = activity;
        this.dialog = dialog;
        this.group = group;
    }

    @Override
    public void onClick(View v){
        dialog.dismiss();
        // Only the first checked child counts; with none checked, the dialog closes and slot 6 is
        // untouched.
        for(int i=0; i<group.getChildCount(); i++){
            if(((RadioButton)group.getChildAt(i)).isChecked()){
                ActivityUtils.defaultIntsA[6] = i;
                setup.parameterItems.clear();
                setup.parameterItems = setup.buildParameterList();
                setup.listAdapter.notifyDataSetChanged();
                break;
            }
        }
    }
}
