/*
 * Handles the No button of the setup screen logout dialog built by LogoutClickListener. It only
 * dismisses the dialog and leaves the account unchanged.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

class LogoutCancelClickListener implements View.OnClickListener {
    final LogoutClickListener logoutClickListener;
    final Dialog dialog;

    LogoutCancelClickListener(LogoutClickListener logoutClickListener, Dialog dialog) {
        this.logoutClickListener = logoutClickListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
