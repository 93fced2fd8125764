/*
 * Applies the ID-card type picked in a two-choice radio dialog. It writes the chosen media code
 * ordinal into slot 8 of the shared defaults, then rebuilds and redraws the setup activity's
 * parameter list.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import my.company.name.mui2gen.dialog.MediaSize;

class IdCardTypeListener implements View.OnClickListener{

    final ActivityCopyPrepareParameterSetup setup;
    final Dialog dialog;
    final RadioGroup group;

    IdCardTypeListener(ActivityCopyPrepareParameterSetup activity, Dialog dialog, RadioGroup group){
        this.setup = activity;
        this.dialog = dialog;
        this.group = group;
    }

    @Override
    public void onClick(View v){
        dialog.dismiss();
        // Only the first radio child is tested; any other state, including none checked, selects
        // the double-card code.
        if(((RadioButton)group.getChildAt(0)).isChecked()){
            ActivityUtils.defaultIntsA[8] = MediaSize.MEDIACODE_SINGLE_ID_CARD.ordinal();
        }else{
            ActivityUtils.defaultIntsA[8] = MediaSize.MEDIACODE_DOUBLE_ID_CARD.ordinal();
        }
        setup.parameterItems.clear();
        setup.parameterItems = setup.buildParameterList();
        setup.listAdapter.notifyDataSetChanged();
    }
}
