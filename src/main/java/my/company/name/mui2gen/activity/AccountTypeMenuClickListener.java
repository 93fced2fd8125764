/*
 * Popup menu item on the copy preparation screen. It dismisses the activity's popupWindow, then
 * opens the account type selection screen.
 */
package my.company.name.mui2gen.activity;

import android.content.Intent;
import android.view.View;

class AccountTypeMenuClickListener implements View.OnClickListener {

    final ActivityCopyPrepare activity;


    AccountTypeMenuClickListener(ActivityCopyPrepare activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The popup closes before the new screen starts, so it is not left open behind it.
        activity.popupWindow.dismiss();
        Intent intent = new Intent(activity, ActivityAppLoginAccountTypeSelect.class);
        activity.startActivity(intent);
    }
}
