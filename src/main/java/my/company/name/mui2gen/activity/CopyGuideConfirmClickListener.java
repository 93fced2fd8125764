/*
 * Confirms the copy guide dialog. It saves the in-memory ActivityUtils.guideCopyNormal flag to
 * flagPrefs, closes the dialog, and sets the setup screen's guide label to the show or hide state
 * text.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

import my.company.name.mui2gen.R;

class CopyGuideConfirmClickListener implements View.OnClickListener {
    final ActivityApplicationSetup applicationSetup;
    final Dialog dialog;

    CopyGuideConfirmClickListener(ActivityApplicationSetup applicationSetup, Dialog dialog) {
        this.applicationSetup = applicationSetup;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // commit() writes synchronously, so the flag is stored before the label is updated.
        ActivityUtils.flagPrefs.edit().putBoolean("keyFlagGuideCopyNormal", ActivityUtils.guideCopyNormal).commit();
        dialog.dismiss();

        if (ActivityUtils.guideCopyNormal) {
            applicationSetup.guideStateText.setText(applicationSetup.getString(R.string.str_body_msg_guide_show_state_of_switch));
        }
        else {
            applicationSetup.guideStateText.setText(applicationSetup.getString(R.string.str_body_msg_guide_hide_state_of_switch));
        }
    }
}
