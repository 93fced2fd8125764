package my.company.name.mui2gen.activity;

import android.view.View;

/**
 * Callback for finish button.
 */
class IndividualFinishClickListener implements View.OnClickListener {
    final ActivitySetupMultiAccountIndividual activity;
    IndividualFinishClickListener(ActivitySetupMultiAccountIndividual activity) { this.activity = activity; }

    @Override
    public void onClick(View arg0) {
        // Closes the screen; nothing typed here is written to ActivityUtils.
        activity.finish();
    }
}
