/*
 * Handles a back click on ActivityNfcTouchToAccountMultiOne by calling onBackPressed only when its
 * missionThread is null or no longer alive, so back is ignored while that thread runs.
 */
package my.company.name.mui2gen.activity;

import android.view.View;

class AccountMultiOneBackListener implements View.OnClickListener {
    final ActivityNfcTouchToAccountMultiOne activity;

    AccountMultiOneBackListener(ActivityNfcTouchToAccountMultiOne activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.missionThread == null || !activity.missionThread.isAlive()) {
            activity.onBackPressed();
        }
    }
}
