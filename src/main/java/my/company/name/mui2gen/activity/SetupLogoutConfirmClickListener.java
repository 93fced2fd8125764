/*
 * Logs out after confirmation from the admin popup's dialog. It closes the dialog, writes
 * AccountType.NONE's ordinal to ActivityUtils.appAccountInfo and accountInfoPrefs, then starts the
 * copy prepare screen and finishes the setup screen.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;

class SetupLogoutConfirmClickListener implements View.OnClickListener {
    final SetupLogoutClickListener setupLogoutClickListener;
    final Dialog dialog;

    SetupLogoutConfirmClickListener(SetupLogoutClickListener setupLogoutClickListener, Dialog dialog) {
        this.setupLogoutClickListener = setupLogoutClickListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();

        // The in-memory value and the stored value are set together, so both stay equal after
        // logout.
        ActivityUtils.appAccountInfo = AccountType.NONE.ordinal();
        ActivityUtils.accountInfoPrefs.edit().putInt("keyAppAccountInfo", ActivityUtils.appAccountInfo).commit();
        Log.e("ActAppSetup", "varAppAccountInfo=" + ActivityUtils.appAccountInfo);

        setupLogoutClickListener.applicationSetup.startActivity(new Intent(setupLogoutClickListener.applicationSetup, ActivityCopyPrepare.class));
        setupLogoutClickListener.applicationSetup.finish();
    }
}
