/*
 * Returns the individual account form to its blank state: clears the three text fields, selects
 * the no-copy-count radio, hides the copy count views and puts 1 back into the input and label,
 * matching the unlimited branch of CopyLimitCheckedListener.
 */
package my.company.name.mui2gen.activity;

import android.view.View;

import my.company.name.mui2gen.dialog.DialogHelper;

/**
 * Callback for reset button.
 */
class ResetClickListener implements View.OnClickListener {
    final ActivitySetupMultiAccountIndividual activity;
    ResetClickListener(ActivitySetupMultiAccountIndividual activity) { this.activity = activity; }

    @Override
    public void onClick(View arg0) {
        activity.userNameInput.setText("");
        activity.newPasswordInput.setText("");
        activity.confirmPasswordInput.setText("");
        activity.noCopyCountRadio.setChecked(true);
        activity.copyCountRadio.setChecked(false);
        // copyCountLayout is only hidden in dark mode.
        if (DialogHelper.darkMode)
            activity.copyCountLayout.setVisibility(View.INVISIBLE);
        activity.copyCountInput.setVisibility(View.INVISIBLE);
        activity.copyCountLabel.setVisibility(View.INVISIBLE);
        activity.unitLabel.setVisibility(View.INVISIBLE);
        activity.copyCountInput.setText("1");
        activity.copyCountLabel.setText("1");
    }
}
