package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;

// 普通引导 复选框 监听器
class GuideCopyNormalCheckListener implements View.OnClickListener {
    final ActivityCopyPrepareParameterSetup cpParameterSetup;
    final Dialog dialogCopyGuideNormal;
    final CheckBox checkboxCopyGuideNormal;

    GuideCopyNormalCheckListener(ActivityCopyPrepareParameterSetup activityCopyPrepareParameterSetup, Dialog dialogCopyGuideNormal, CheckBox checkboxCopyGuideNormal) {
        this.cpParameterSetup = activityCopyPrepareParameterSetup;
        this.dialogCopyGuideNormal = dialogCopyGuideNormal;
        this.checkboxCopyGuideNormal = checkboxCopyGuideNormal;
    }

    @Override
    public void onClick(View v) {
        dialogCopyGuideNormal.dismiss();
        // A ticked box means the guide is not shown again, so the stored flag is the inverse of
        // the checkbox.
        if (checkboxCopyGuideNormal.isChecked()) {
            ActivityUtils.guideCopyNormal = false;
            Log.e("ActCpParameterSetup", "DialogGuideCopyNormalHide");

        } else {
            ActivityUtils.guideCopyNormal = true;
            Log.e("ActCpParameterSetup", "DialogGuideCopyNormalShow");
        }
        // commit() stores the flag synchronously before the copy is sent. The copy goes ahead
        // whether or not the box is ticked.
        ActivityUtils.flagPrefs.edit().putBoolean("keyFlagGuideCopyNormal", ActivityUtils.guideCopyNormal).commit();
        cpParameterSetup.sendCopyCommand();

    }
}
