/*
 * Popup menu item on the copy preparation screen. It dismisses the popupWindow, then opens the
 * user manual screen.
 */
package my.company.name.mui2gen.activity;

import android.content.Intent;
import android.view.View;

class JumpManualListener implements View.OnClickListener {

    final ActivityCopyPrepare activity;


    JumpManualListener(ActivityCopyPrepare activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.popupWindow.dismiss();
        Intent intent = new Intent(activity, ActivityUserManual.class);
        activity.startActivity(intent);
    }
}
