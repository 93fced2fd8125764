/*
 * Closes the collective multi-account screen by calling finish on the held activity whenever its
 * finish button is clicked.
 */
package my.company.name.mui2gen.activity;

import android.view.View;

/**
 * Callback for finish button.
 */
class CollectiveFinishClickListener implements View.OnClickListener {
    final ActivitySetupMultiAccountCollective activity;
    CollectiveFinishClickListener(ActivitySetupMultiAccountCollective activity) { this.activity = activity; }

    @Override
    public void onClick(View arg0) {
        activity.finish();
    }
}
