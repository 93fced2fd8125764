/*
 * Sends a debounced list tap in the setup activity to a dialog chosen by the copy type in slot 0
 * of the shared defaults, and passes along the tapped position.
 */
package my.company.name.mui2gen.activity;

import android.util.Log;

class ListItemClickListener extends DebouncedItemClickListener{

    final ActivityCopyPrepareParameterSetup setup;
    ListItemClickListener(ActivityCopyPrepareParameterSetup activity){
        this.setup = activity;
    }

    @Override
    public void onDebouncedItemClick(int position){
        Log.e("ActCpParameterSetup", "ListClickPos="+position);

        // Type 1 opens the parameter dialog, types 2 and 3 both open the setting dialog, type 4
        // opens the range dialog and type 5 opens the selection dialog; any other value only logs.
        if(ActivityUtils.defaultIntsA[0]==1){
            Log.e("ActCpParameterSetup", "typeNormalCopy");
            setup.showParameterDialog(position);
        }else if(ActivityUtils.defaultIntsA[0]==2){
            Log.e("ActCpParameterSetup", "typeA3ToA4Copy");
            setup.showSettingDialog(position);
        }else if(ActivityUtils.defaultIntsA[0]==3){
            Log.e("ActCpParameterSetup", "typeA4ToA3Copy");
            setup.showSettingDialog(position);
        }else if(ActivityUtils.defaultIntsA[0]==4){
            Log.e("ActCpParameterSetup", "typeDup2upCopy");
            setup.showRangeDialog(position);
        }else if(ActivityUtils.defaultIntsA[0]==5){
            Log.e("ActCpParameterSetup", "typeIdCardCopy");
            setup.showSelectionDialog(position);
        }else{
            Log.e("ActCpParameterSetup", "Error!");
        }
    }
}
