/*
 * Confirm button of the logout dialog. It closes the dialog, resets the account info to NONE in
 * memory and in accountInfoPrefs, and hides the user button.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

class ConfirmLogoutClickListener implements View.OnClickListener {

    final LogoutClickListener logoutListener;
    final Dialog dialog;


    ConfirmLogoutClickListener(LogoutClickListener logoutListener, Dialog dialog) {
        this.logoutListener = logoutListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // The ordinal of NONE is stored under keyAppAccountInfo. Reordering AccountType would
        // change what saved values mean.
        ActivityUtils.appAccountInfo = AccountType.NONE.ordinal();
        // commit writes synchronously, so the NONE value is saved before the button is hidden.
        ActivityUtils.accountInfoPrefs.edit().putInt("keyAppAccountInfo", ActivityUtils.appAccountInfo).commit();
        Log.e("ActCopyPrepare", "varAppAccountInfo=" + ActivityUtils.appAccountInfo);
        // Reaches the activity through the LogoutClickListener that built this dialog.
        logoutListener.activity.userButton.setVisibility(View.INVISIBLE);
    }
}
