/*
 * Handles a back click on ActivityNfcTouchToAccountSetSingle, calling onBackPressed only when
 * missionThread is null or no longer alive, so the click is ignored while it runs.
 */
package my.company.name.mui2gen.activity;

import android.view.View;

class AccountSetSingleBackListener implements View.OnClickListener {
    final ActivityNfcTouchToAccountSetSingle activity;

    AccountSetSingleBackListener(ActivityNfcTouchToAccountSetSingle activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.missionThread == null || !activity.missionThread.isAlive()) {
            activity.onBackPressed();
        }
    }
}
