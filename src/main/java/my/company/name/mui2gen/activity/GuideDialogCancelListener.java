/*
 * Cancel button of the guide dialog on the setup screen. It reloads guideCopyNormal from
 * flagPrefs, then shows the text that matches the stored state.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

import my.company.name.mui2gen.R;

class GuideDialogCancelListener implements View.OnClickListener {

    final ActivityApplicationSetup activity;
    final Dialog dialog;


    GuideDialogCancelListener(ActivityApplicationSetup activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Defaults to true when the key is unset. Reading the stored value drops any unsaved
        // change that GuideSwitchListener made in memory.
        ActivityUtils.guideCopyNormal = ActivityUtils.flagPrefs.getBoolean("keyFlagGuideCopyNormal", true);
        dialog.dismiss();
        if (ActivityUtils.guideCopyNormal) {
            activity.guideStateText.setText(activity.getString(R.string.str_body_msg_guide_show_state_of_switch));
        } else {
            activity.guideStateText.setText(activity.getString(R.string.str_body_msg_guide_hide_state_of_switch));
        }
    }
}
