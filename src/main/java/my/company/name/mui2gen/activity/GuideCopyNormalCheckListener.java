/*
 * Confirm button of the normal-copy guide dialog, usable from the copy preparation screen or the
 * parameter setup screen. It closes the dialog and sets guideCopyNormal to the opposite of the
 * checkbox. It persists that flag, then starts the copy on whichever screen built the listener.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;

class GuideCopyNormalCheckListener implements View.OnClickListener {

    final ActivityCopyPrepare activity;
    final ActivityCopyPrepareParameterSetup cpParameterSetup;
    final Dialog dialog;
    final CheckBox checkBox;


    /**
     * Copy preparation path: cpParameterSetup stays null, so onClick ends in startNfcCopy.
     */
    GuideCopyNormalCheckListener(ActivityCopyPrepare activity, Dialog dialog, CheckBox checkBox) {
        this.activity = activity;
        this.cpParameterSetup = null;
        this.dialog = dialog;
        this.checkBox = checkBox;
    }

    /**
     * Parameter setup path: activity stays null, and onClick sends the copy command and returns
     * before activity is used.
     */
    GuideCopyNormalCheckListener(ActivityCopyPrepareParameterSetup cpParameterSetup, Dialog dialog, CheckBox checkBox) {
        this.activity = null;
        this.cpParameterSetup = cpParameterSetup;
        this.dialog = dialog;
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // A ticked checkbox hides the guide (false) and an unticked one shows it (true).
        if (checkBox.isChecked()) {
            ActivityUtils.guideCopyNormal = false;
            Log.e("ActCopyPrepare", "DialogGuideCopyNormalHide");
        } else {
            ActivityUtils.guideCopyNormal = true;
            Log.e("ActCopyPrepare", "DialogGuideCopyNormalShow");
        }
        // Committed before the copy starts, so it and later launches read the new flag.
        ActivityUtils.flagPrefs.edit().putBoolean("keyFlagGuideCopyNormal", ActivityUtils.guideCopyNormal).commit();
        if (cpParameterSetup != null) {
            cpParameterSetup.sendCopyCommand();
            return;
        }
        activity.startNfcCopy();
    }
}
