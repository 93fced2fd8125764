/*
 * Back button for the IP filter screen: back navigation happens only when no mission thread exists
 * or it has finished; presses during a running send are ignored.
 */
package my.company.name.mui2gen.activity;

import android.view.View;

class IPFilterBackClickListener implements View.OnClickListener {
    final ActivityNfcTouchToIPFilter filter;

    IPFilterBackClickListener(ActivityNfcTouchToIPFilter filter) {
        this.filter = filter;
    }

    @Override
    public void onClick(View v) {
        // Back key.
        if (filter.missionThread == null || !filter.missionThread.isAlive())
            filter.onBackPressed();
    }
}
