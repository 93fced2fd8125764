/*
 * Cancel button of the logout confirmation: it only dismisses the dialog, leaving the account
 * state and the setup menu untouched.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

/**
 * Callback for canceling logout.
 */
class LogoutCancelClickListener2 implements View.OnClickListener {
    final LogoutClickListener3 parentListener;
    final Dialog dialog;
    LogoutCancelClickListener2(LogoutClickListener3 parentListener, Dialog dialog) {
        this.parentListener = parentListener;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View arg0) {
        dialog.dismiss();
    }
}
