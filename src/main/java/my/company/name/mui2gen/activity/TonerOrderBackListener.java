/*
 * Sends a tap on the toner order screen's back control to the activity's Back handling.
 */
package my.company.name.mui2gen.activity;

import android.view.View;

class TonerOrderBackListener implements View.OnClickListener {
    final ActivityFaultTonerOrderByCustomer activity;

    TonerOrderBackListener(ActivityFaultTonerOrderByCustomer act) {
        activity = act;
    }

    public void onClick(View view) {
        activity.onBackPressed();
    }
}
