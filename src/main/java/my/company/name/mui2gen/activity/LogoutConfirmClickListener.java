/*
 * Logs out after the user confirms. It closes the dialog and resets the account info to
 * AccountType.NONE's ordinal in memory and in accountInfoPrefs. It then opens the copy prepare
 * screen and finishes the setup screen.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;

class LogoutConfirmClickListener implements View.OnClickListener {
    final LogoutClickListener logoutClickListener;
    final Dialog dialog;

    LogoutConfirmClickListener(LogoutClickListener logoutClickListener, Dialog dialog) {
        this.logoutClickListener = logoutClickListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();

        ActivityUtils.appAccountInfo = AccountType.NONE.ordinal();
        ActivityUtils.accountInfoPrefs.edit().putInt("keyAppAccountInfo", ActivityUtils.appAccountInfo).commit();
        Log.e("ActAppSetup", "varAppAccountInfo=" + ActivityUtils.appAccountInfo);

        // applicationSetup comes from the parent listener, and it is set only when that listener
        // was built for the setup screen.
        logoutClickListener.applicationSetup.startActivity(new Intent(logoutClickListener.applicationSetup, ActivityCopyPrepare.class));
        logoutClickListener.applicationSetup.finish();
    }
}
