/*
 * Sends a tap on the fault-handling screen's back control to the activity's own Back handling.
 */
package my.company.name.mui2gen.activity;

import android.view.View;

class FaultHandleBackListener implements View.OnClickListener {
    final ActivityFaultHandleByCustomer activity;

    FaultHandleBackListener(ActivityFaultHandleByCustomer act) {
        activity = act;
    }

    public void onClick(View view) {
        activity.onBackPressed();
    }
}
