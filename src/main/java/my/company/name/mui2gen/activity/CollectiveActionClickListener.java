/*
 * Wires the setup action button of the collective multi-account screen to that activity's
 * sendSetupCommand, passing no view data along.
 */
package my.company.name.mui2gen.activity;

import android.view.View;

/**
 * Callback for setup action button.
 */
class CollectiveActionClickListener implements View.OnClickListener {
    final ActivitySetupMultiAccountCollective activity;
    CollectiveActionClickListener(ActivitySetupMultiAccountCollective activity) { this.activity = activity; }

    @Override
    public void onClick(View arg0) {
        activity.sendSetupCommand();
    }
}
