/*
 * Back button for the network settings screen: it navigates back only when no mission thread has
 * been started or that thread is no longer alive, so presses during a send do nothing.
 */
package my.company.name.mui2gen.activity;

import android.view.View;

class NetworkSetBackClickListener implements View.OnClickListener {
    final ActivityNfcTouchToNetworkSet set;

    NetworkSetBackClickListener(ActivityNfcTouchToNetworkSet set) {
        this.set = set;
    }

    @Override
    public void onClick(View v) {
        // Back key.
        if (set.missionThread == null || !set.missionThread.isAlive())
            set.onBackPressed();
    }
}
