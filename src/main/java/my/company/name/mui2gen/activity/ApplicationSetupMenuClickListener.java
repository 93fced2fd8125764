/*
 * Popup menu item on the copy preparation screen. It dismisses the activity's popupWindow, then
 * opens the application setup screen.
 */
package my.company.name.mui2gen.activity;

import android.content.Intent;
import android.view.View;

class ApplicationSetupMenuClickListener implements View.OnClickListener {

    final ActivityCopyPrepare activity;


    ApplicationSetupMenuClickListener(ActivityCopyPrepare activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.popupWindow.dismiss();
        Intent intent = new Intent(activity, ActivityApplicationSetup.class);
        activity.startActivity(intent);
    }
}
