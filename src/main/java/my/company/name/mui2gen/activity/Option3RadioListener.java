/*
 * Writes the index of the checked radio button into slot 3 of the shared defaults and rebuilds the
 * list. Unlike MultiupOption3Listener, it does not adjust magnification or tray.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

class Option3RadioListener implements View.OnClickListener{

    final ActivityCopyPrepareParameterSetup setup;
    final Dialog dialog;
    final RadioGroup group;

    Option3RadioListener(ActivityCopyPrepareParameterSetup activity, Dialog dialog, RadioGroup group){
        this.setup = activity;
        this.dialog = dialog;
        this.group = group;
    }

    @Override
    public void onClick(View v){
        dialog.dismiss();
        // Child order sets the stored value: the third button checked stores 2. With none checked,
        // nothing is stored.
        for(int i=0; i<group.getChildCount(); i++){
            if(((RadioButton)group.getChildAt(i)).isChecked()){
                ActivityUtils.defaultIntsA[3] = i;
                setup.parameterItems.clear();
                setup.parameterItems = setup.buildParameterList();
                setup.listAdapter.notifyDataSetChanged();
                break;
            }
        }
    }
}
