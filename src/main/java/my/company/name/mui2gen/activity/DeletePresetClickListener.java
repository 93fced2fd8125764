package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

class DeletePresetClickListener implements View.OnClickListener {

    final ActivityCopyPrepare activity;
    final Dialog dialog;


    DeletePresetClickListener(ActivityCopyPrepare activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Log.e("ActCopyPrepare", "Data.qcCurrentSum=" + ActivityUtils.qcCurrentSum);
        // The count never drops below five: at five the strip keeps the item and no row is
        // deleted.
        if (ActivityUtils.qcCurrentSum > 5) {
            ActivityUtils.qcCurrentSum--;
            activity.scrollView.finishDelete(true);
            // The NineItem row is found by activity.deleteItemName.
            ActivityUtils.sqlDataStore.deleteById(" NineItem ", ActivityUtils.sqlDataStore.getIdByName(" NineItem ", activity.deleteItemName));
        } else {
            Log.e("ActCopyPrepare", "preset cannot be deleted");
            activity.scrollView.finishDelete(false);
        }
    }
}
