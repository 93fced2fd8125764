/*
 * Sends a tap on the toner-exchange screen's back control to the activity's Back handling.
 */
package my.company.name.mui2gen.activity;

import android.view.View;

class TonerBackListener implements View.OnClickListener {
    final ActivityFaultTonerEmptyExchange activity;

    TonerBackListener(ActivityFaultTonerEmptyExchange act) {
        activity = act;
    }

    public void onClick(View view) {
        activity.onBackPressed();
    }
}
