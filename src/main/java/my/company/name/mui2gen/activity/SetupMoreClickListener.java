/*
 * Handles the setup screen's More button. It dims the window to 0.3 alpha, then shows the admin
 * popup when the account is ADMIN, and the user popup otherwise.
 */
package my.company.name.mui2gen.activity;

import android.util.Log;
import android.view.View;

class SetupMoreClickListener extends DebouncedClickListener {
    final ActivityApplicationSetup applicationSetup;

    SetupMoreClickListener(ActivityApplicationSetup applicationSetup) {
        this.applicationSetup = applicationSetup;
    }

    @Override
    public void onDebouncedClick(View v) {
        Log.e("ActAppSetup", "clickbtnMore");
        applicationSetup.setWindowAlpha(0.3f);
        // Any value other than ADMIN's ordinal, including multi-account codes, gets the user
        // popup.
        if (ActivityUtils.appAccountInfo == AccountType.ADMIN.ordinal()) {
            applicationSetup.fnCtrlPopWindowAdminAtAs(v);
        }
        else {
            applicationSetup.fnCtrlPopWindowUserAtAs(v);
        }
    }
}
