/*
 * Calls onBackPressed on ActivityNfcTouchToCopyNextSheet for every click, with no thread check,
 * unlike the other back listeners here.
 */
package my.company.name.mui2gen.activity;

import android.view.View;

class CopyNextSheetBackListener implements View.OnClickListener {
    final ActivityNfcTouchToCopyNextSheet activity;

    CopyNextSheetBackListener(ActivityNfcTouchToCopyNextSheet activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
