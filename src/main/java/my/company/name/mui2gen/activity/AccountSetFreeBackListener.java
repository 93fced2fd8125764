/*
 * Handles a back click on ActivityNfcTouchToAccountSetFree, calling onBackPressed only when
 * missionThread is null or has finished, so back is ignored while that thread runs.
 */
package my.company.name.mui2gen.activity;

import android.view.View;

class AccountSetFreeBackListener implements View.OnClickListener {
    final ActivityNfcTouchToAccountSetFree activity;

    AccountSetFreeBackListener(ActivityNfcTouchToAccountSetFree activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.missionThread == null || !activity.missionThread.isAlive()) {
            activity.onBackPressed();
        }
    }
}
