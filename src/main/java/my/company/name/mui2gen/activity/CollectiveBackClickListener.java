/*
 * Routes the collective screen's back button through the activity's onBackPressed, so the button
 * takes the same path as the activity's own back handling.
 */
package my.company.name.mui2gen.activity;

import android.view.View;

/**
 * Callback for back button.
 */
class CollectiveBackClickListener implements View.OnClickListener {
    final ActivitySetupMultiAccountCollective activity;
    CollectiveBackClickListener(ActivitySetupMultiAccountCollective activity) { this.activity = activity; }

    @Override
    public void onClick(View arg0) {
        activity.onBackPressed();
    }
}
