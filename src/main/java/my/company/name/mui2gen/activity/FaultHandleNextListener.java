/*
 * Advances the fault-handling page index by one and redraws the page.
 */
package my.company.name.mui2gen.activity;

import android.view.View;

class FaultHandleNextListener implements View.OnClickListener {
    final ActivityFaultHandleByCustomer activity;

    FaultHandleNextListener(ActivityFaultHandleByCustomer act) {
        activity = act;
    }

    public void onClick(View view) {
        activity.pageIndex++;
        // Clamps at the last page: with 3 images, index 2 becomes 3, is reset to 2, and the last
        // page is redrawn.
        if (activity.pageIndex >= activity.pageImages.length) {
            activity.pageIndex = activity.pageImages.length - 1;
        }
        activity.showPage(activity.pageImages);
    }
}
