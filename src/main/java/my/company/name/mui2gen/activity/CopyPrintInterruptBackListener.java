/*
 * Handles back on ActivityNfcTouchToCopyPrintInterrupt, calling onBackPressed only when its worker
 * thread is null or no longer alive, so back is ignored while it runs.
 */
package my.company.name.mui2gen.activity;

import android.view.View;

class CopyPrintInterruptBackListener implements View.OnClickListener {
    final ActivityNfcTouchToCopyPrintInterrupt activity;

    CopyPrintInterruptBackListener(ActivityNfcTouchToCopyPrintInterrupt activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.worker == null || !activity.worker.isAlive()) {
            activity.onBackPressed();
        }
    }
}
