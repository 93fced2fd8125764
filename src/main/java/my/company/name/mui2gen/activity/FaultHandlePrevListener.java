/*
 * Steps the fault-handling page back by one and redraws it.
 */
package my.company.name.mui2gen.activity;

import android.view.View;

class FaultHandlePrevListener implements View.OnClickListener {
    final ActivityFaultHandleByCustomer activity;

    FaultHandlePrevListener(ActivityFaultHandleByCustomer act) {
        activity = act;
    }

    public void onClick(View view) {
        // On page 0 the tap does nothing at all, not even a redraw.
        if (activity.pageIndex > 0) {
            activity.pageIndex--;
            activity.showPage(activity.pageImages);
        }
    }
}
