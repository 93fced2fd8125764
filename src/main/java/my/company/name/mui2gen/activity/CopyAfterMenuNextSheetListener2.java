/*
 * Opens ActivityNfcTouchToCopyNextSheet on each click from the copy after-menu; the menu stays
 * open beneath it.
 */
package my.company.name.mui2gen.activity;

import android.content.Intent;
import android.view.View;

class CopyAfterMenuNextSheetListener2 implements View.OnClickListener {
    final ActivityNfcTouchToCopyAfterMenu activity;

    CopyAfterMenuNextSheetListener2(ActivityNfcTouchToCopyAfterMenu activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, ActivityNfcTouchToCopyNextSheet.class));
    }
}
