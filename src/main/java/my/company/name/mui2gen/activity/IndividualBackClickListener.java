/*
 * Sends the individual account screen's back button through onBackPressed, so it takes the same
 * path as the activity's own back handling.
 */
package my.company.name.mui2gen.activity;

import android.view.View;

/**
 * Callback for back button.
 */
class IndividualBackClickListener implements View.OnClickListener {
    final ActivitySetupMultiAccountIndividual activity;
    IndividualBackClickListener(ActivitySetupMultiAccountIndividual activity) { this.activity = activity; }

    @Override
    public void onClick(View arg0) {
        activity.onBackPressed();
    }
}
