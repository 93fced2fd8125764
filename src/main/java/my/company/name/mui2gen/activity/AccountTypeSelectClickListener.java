/*
 * Handles a tap in the setup screen's user popup. It closes that popup, then opens the account
 * type selection screen.
 */
package my.company.name.mui2gen.activity;

import android.content.Intent;
import android.view.View;

class AccountTypeSelectClickListener implements View.OnClickListener {
    final ActivityApplicationSetup applicationSetup;

    AccountTypeSelectClickListener(ActivityApplicationSetup applicationSetup) {
        this.applicationSetup = applicationSetup;
    }

    @Override
    public void onClick(View v) {
        // The popup is dismissed before the new activity starts.
        applicationSetup.userPopupWindow.dismiss();
        applicationSetup.startActivity(new Intent(applicationSetup, ActivityAppLoginAccountTypeSelect.class));
    }
}
