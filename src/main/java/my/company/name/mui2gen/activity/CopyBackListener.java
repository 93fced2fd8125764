/*
 * Calls onBackPressed on ActivityNfcTouchToCopy only when missionThread is null or no longer
 * alive, so back is ignored while it runs.
 */
package my.company.name.mui2gen.activity;

import android.view.View;

class CopyBackListener implements View.OnClickListener {
    final ActivityNfcTouchToCopy activity;

    CopyBackListener(ActivityNfcTouchToCopy activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.missionThread == null || !activity.missionThread.isAlive()) {
            activity.onBackPressed();
        }
    }
}
