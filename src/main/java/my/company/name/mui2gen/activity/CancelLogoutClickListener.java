/*
 * Cancel button of the logout dialog. It only dismisses the dialog and leaves the stored account
 * info as it was.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

class CancelLogoutClickListener implements View.OnClickListener {

    final LogoutClickListener logoutListener;
    final Dialog dialog;


    CancelLogoutClickListener(LogoutClickListener logoutListener, Dialog dialog) {
        this.logoutListener = logoutListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Unlike ConfirmLogoutClickListener, nothing in ActivityUtils or the preferences changes
        // here.
        dialog.dismiss();
    }
}
