package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;

class GuideCopyNormalCheckListener implements View.OnClickListener {

    final ActivityCopyPrepare activity;
    final Dialog dialog;
    final CheckBox checkBox;


    GuideCopyNormalCheckListener(ActivityCopyPrepare activity, Dialog dialog, CheckBox checkBox) {
        this.activity = activity;
        this.dialog = dialog;
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // The box is inverted: checked means stop showing the guide, so the flag becomes false.
        if (checkBox.isChecked()) {
            Data.flagGuideCopyNormal = false;
            Log.e("ActCopyPrepare", "DialogGuideCopyNormalHide");
        } else {
            Data.flagGuideCopyNormal = true;
            Log.e("ActCopyPrepare", "DialogGuideCopyNormalShow");
        }
        // Committed before refreshCopyView, so the refresh and later launches read the new flag.
        Data.guidePrefs.edit().putBoolean("keyFlagGuideCopyNormal", Data.flagGuideCopyNormal).commit();
        activity.refreshCopyView();
    }
}
