/*
 * Popup menu item on the copy preparation screen. It dismisses the activity's popupWindow, then
 * opens the job history screen.
 */
package my.company.name.mui2gen.activity;

import android.content.Intent;
import android.view.View;

class JobHistoryMenuClickListener implements View.OnClickListener {

    final ActivityCopyPrepare activity;


    JobHistoryMenuClickListener(ActivityCopyPrepare activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.popupWindow.dismiss();
        Intent intent = new Intent(activity, ActivityJobHistory.class);
        activity.startActivity(intent);
    }
}
