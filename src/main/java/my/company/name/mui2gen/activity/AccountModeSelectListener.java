/*
 * Handles an account-mode choice in a dialog: it closes the dialog, resets the shared account info
 * to AccountType.NONE, saves it, then replaces the activity held by the parent listener with
 * ActivityCopyPrepare.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;

class AccountModeSelectListener implements View.OnClickListener {

    private final LogoutClickListener2 parentListener;
    private final Dialog dialog;

    AccountModeSelectListener(LogoutClickListener2 parentListener, Dialog dialog) {
        this.parentListener = parentListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        ActivityUtils.appAccountInfo = AccountType.NONE.ordinal();
        // commit writes synchronously, so the value is stored before the next screen starts; the
        // stored number is the enum ordinal.
        ActivityUtils.accountInfoPrefs.edit().putInt("keyAppAccountInfo", ActivityUtils.appAccountInfo).commit();
        Log.e("MyLog", "ActivityAdminMenu,varAppAccountInfo=" + ActivityUtils.appAccountInfo);
        parentListener.activity.startActivity(new Intent(parentListener.activity, ActivityCopyPrepare.class));
        // finish removes the old activity from the back stack, so Back does not return to it.
        parentListener.activity.finish();
    }
}
