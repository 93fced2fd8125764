/*
 * Shows or hides the copy count input, its label and its unit when the copy limit radio selection
 * changes, and resets both the input and the label to 1 either way.
 */
package my.company.name.mui2gen.activity;

import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import my.company.name.mui2gen.R;
import my.company.name.mui2gen.dialog.DialogHelper;

/**
 * Checked listener for copy limit radio group.
 */
class CopyLimitCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final ActivitySetupMultiAccountIndividual activity;
    CopyLimitCheckedListener(ActivitySetupMultiAccountIndividual activity) { this.activity = activity; }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId)
    {
        RadioButton rButton = (RadioButton)activity.findViewById(checkedId);
        // The limited option is recognised by comparing the button's text with a string resource,
        // so the choice follows the displayed label, not the id.
        if (rButton.getText().equals(activity.getString(R.string.str_option_msg_copy_count_limited))) {
            //如果使用 copy count，显示复制次数输入框
            if (DialogHelper.darkMode)
                activity.copyCountLayout.setVisibility(View.VISIBLE);
            activity.copyCountInput.setVisibility(View.VISIBLE);
            activity.copyCountLabel.setVisibility(View.VISIBLE);
            activity.unitLabel.setVisibility(View.VISIBLE);
            activity.copyCountInput.setText("1");
            activity.copyCountLabel.setText("1");
        } else {
            //如果不使用 copy count，隐藏复制次数输入框
            if (DialogHelper.darkMode)
                activity.copyCountLayout.setVisibility(View.INVISIBLE);
            // INVISIBLE hides the views but keeps their space, so the form does not shift;
            // copyCountLayout is only changed in dark mode.
            activity.copyCountInput.setVisibility(View.INVISIBLE);
            activity.copyCountLabel.setVisibility(View.INVISIBLE);
            activity.unitLabel.setVisibility(View.INVISIBLE);
            // The value is reset to 1 even while hidden, so the hidden input and label still hold
            // 1.
            activity.copyCountInput.setText("1");
            activity.copyCountLabel.setText("1");
        }
        Log.e("ActSetupMAI", "Select=" + rButton.getText());
    }
}
