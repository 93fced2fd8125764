/*
 * Hands a click on the copy after-menu straight to its openPrintInterrupt method, with no thread
 * or state check here.
 */
package my.company.name.mui2gen.activity;

import android.view.View;

class CopyAfterMenuRetryListener implements View.OnClickListener {
    final ActivityNfcTouchToCopyAfterMenu activity;

    CopyAfterMenuRetryListener(ActivityNfcTouchToCopyAfterMenu activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openPrintInterrupt();
    }
}
