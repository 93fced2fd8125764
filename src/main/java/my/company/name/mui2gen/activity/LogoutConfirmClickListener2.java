/*
 * Confirms logout: dismisses the dialog, resets and stores the account type as NONE, then opens
 * ActivityCopyPrepare and finishes the setup menu.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;

/**
 * Callback for confirming logout.
 */
class LogoutConfirmClickListener2 implements View.OnClickListener {
    final LogoutClickListener3 parentListener;
    final Dialog dialog;
    LogoutConfirmClickListener2(LogoutClickListener3 parentListener, Dialog dialog) {
        this.parentListener = parentListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View arg0) {
        dialog.dismiss();
        //go to logout

        //logout
        ActivityUtils.appAccountInfo = AccountType.NONE.ordinal();
        // commit writes the preference synchronously, so the NONE value is stored before the next
        // activity starts.
        ActivityUtils.accountInfoPrefs.edit().putInt("keyAppAccountInfo", ActivityUtils.appAccountInfo).commit();
        Log.e("ActSetupMenu","varAppAccountInfo=" + ActivityUtils.appAccountInfo);

        Intent intent2ChangAcct = new Intent(parentListener.menu, ActivityCopyPrepare.class);
        parentListener.menu.startActivity(intent2ChangAcct);
        // Finishing the menu removes it from the back stack, so pressing back from the new screen
        // cannot return to it.
        parentListener.menu.finish();

        return;
    }
}
