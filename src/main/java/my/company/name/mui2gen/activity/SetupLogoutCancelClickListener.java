/*
 * Handles the No button of the admin popup's logout dialog. It only dismisses the dialog and
 * leaves the account as it is.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

class SetupLogoutCancelClickListener implements View.OnClickListener {
    final SetupLogoutClickListener setupLogoutClickListener;
    final Dialog dialog;

    SetupLogoutCancelClickListener(SetupLogoutClickListener setupLogoutClickListener, Dialog dialog) {
        this.setupLogoutClickListener = setupLogoutClickListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
