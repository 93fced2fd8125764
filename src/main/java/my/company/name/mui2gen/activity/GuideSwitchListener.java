/*
 * Switch listener that shows the matching guide message in textView and sets guideCopyNormal to
 * the switch state.
 */
package my.company.name.mui2gen.activity;

import android.widget.CompoundButton;
import android.widget.TextView;

import my.company.name.mui2gen.R;

class GuideSwitchListener implements CompoundButton.OnCheckedChangeListener {

    final ActivityApplicationSetup activity;
    final TextView textView;


    GuideSwitchListener(ActivityApplicationSetup activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The flag changes only in memory; nothing here writes flagPrefs.
        if (isChecked) {
            textView.setText(activity.getString(R.string.str_body_msg_guide_show));
            ActivityUtils.guideCopyNormal = true;
        } else {
            textView.setText(activity.getString(R.string.str_body_msg_guide_hide));
            ActivityUtils.guideCopyNormal = false;
        }
    }
}
