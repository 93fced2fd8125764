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
        Log.e("ActCopyPrepare", "Data.qcCurrentSum=" + Data.qcCurrentSum);
        // The count never drops below five. finishDelete(true) and the row delete still run either
        // way.
        if (Data.qcCurrentSum > 5) {
            Data.qcCurrentSum--;
        } else {
            Log.e("ActCopyPrepare", "preset cannot be deleted");
        }
        activity.focusBar.finishDelete(true);
        // The NineItem row is found by activity.presetName.
        Data.dbHelper.deleteById(" NineItem ", Data.dbHelper.getIdByName(" NineItem ", activity.presetName));
    }
}
