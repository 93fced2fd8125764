/*
 * Cancels the NFC hint tone dialog. It reloads nfcHintTonePlay from flagPrefs, which discards any
 * unsaved switch change, then closes the dialog and refreshes the tone label.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

import my.company.name.mui2gen.R;

class NfcToneRestoreClickListener implements View.OnClickListener {
    final ActivityApplicationSetup applicationSetup;
    final Dialog dialog;

    NfcToneRestoreClickListener(ActivityApplicationSetup applicationSetup, Dialog dialog) {
        this.applicationSetup = applicationSetup;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // When no value has been saved, the default is true, so the label shows the loud state.
        ActivityUtils.nfcHintTonePlay = ActivityUtils.flagPrefs.getBoolean("keyFlagNfcHintTonePlay", true);
        dialog.dismiss();

        if (ActivityUtils.nfcHintTonePlay) {
            applicationSetup.toneStateText.setText(applicationSetup.getString(R.string.str_body_msg_tone_loud_state_of_switch));
        }
        else {
            applicationSetup.toneStateText.setText(applicationSetup.getString(R.string.str_body_msg_tone_mute_state_of_switch));
        }
    }
}
