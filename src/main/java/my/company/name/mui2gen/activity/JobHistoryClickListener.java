/*
 * Handles the job history entry of the setup screen's user popup. It dismisses the popup, then
 * starts the job history activity.
 */
package my.company.name.mui2gen.activity;

import android.content.Intent;
import android.view.View;

class JobHistoryClickListener implements View.OnClickListener {
    final ActivityApplicationSetup applicationSetup;

    JobHistoryClickListener(ActivityApplicationSetup applicationSetup) {
        this.applicationSetup = applicationSetup;
    }

    @Override
    public void onClick(View v) {
        applicationSetup.userPopupWindow.dismiss();
        applicationSetup.startActivity(new Intent(applicationSetup, ActivityJobHistory.class));
    }
}
