/*
 * Turns a debounced tap on a list row of the parameter setup screen into the dialog for that row.
 * The dialog family is picked by the copy type code in slot 0 of defaultIntsB, and the row
 * position is passed on unchanged. Codes 1 to 5 each map to one show method.
 */
package my.company.name.mui2gen.activity;

import android.util.Log;

class ListItemClickDispatcher extends DebouncedItemClickListener {

    private final ActivityJobHistoryParameterSetup activity;

    ListItemClickDispatcher(ActivityJobHistoryParameterSetup activity) {
        this.activity = activity;
    }

    @Override
    public void onDebouncedItemClick(int position) {
        Log.e("ActJhParameterSetup", "ListClickPos" + position);
        // Slot 0 holds the copy type code
        if (ActivityUtils.defaultIntsB[0] == 1) {
            Log.e("ActJhParameterSetup", "typeNormalCopy");
            activity.showDialogForIndex(position);
        } else if (ActivityUtils.defaultIntsB[0] == 2) {
            Log.e("ActJhParameterSetup", "typeA3ToA4Copy");
            activity.showDialogForSubIndex(position);
        } else if (ActivityUtils.defaultIntsB[0] == 3) {
            Log.e("ActJhParameterSetup", "typeA4ToA3Copy");
            activity.showPageDialog(position);
        } else if (ActivityUtils.defaultIntsB[0] == 4) {
            Log.e("ActJhParameterSetup", "typeDup2upCopy");
            activity.showOptionDialog(position);
        } else if (ActivityUtils.defaultIntsB[0] == 5) {
            Log.e("ActJhParameterSetup", "typeIdCardCopy");
            activity.showTrayDialog(position);
        } else {
            // No dialog opens for an unknown code, so the tap has no effect apart from this log
            // line.
            Log.e("ActJhParameterSetup", "Error!");
        }
    }
}
