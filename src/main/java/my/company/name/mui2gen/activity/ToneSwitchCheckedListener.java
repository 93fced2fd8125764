/*
 * Keeps the tone switch label and the in-memory ActivityUtils.nfcHintTonePlay flag in step with
 * the switch. It does not write preferences: NfcTonePersistClickListener saves the flag, and
 * NfcToneRestoreClickListener reloads it.
 */
package my.company.name.mui2gen.activity;

import android.widget.CompoundButton;
import android.widget.TextView;

import my.company.name.mui2gen.R;

class ToneSwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final ActivityApplicationSetup applicationSetup;
    final TextView toneTextView;

    ToneSwitchCheckedListener(ActivityApplicationSetup applicationSetup, TextView toneTextView) {
        this.applicationSetup = applicationSetup;
        this.toneTextView = toneTextView;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            toneTextView.setText(applicationSetup.getString(R.string.str_body_msg_tone_loud));
            ActivityUtils.nfcHintTonePlay = true;
        }
        else {
            toneTextView.setText(applicationSetup.getString(R.string.str_body_msg_tone_mute));
            ActivityUtils.nfcHintTonePlay = false;
        }
    }
}
