/*
 * Handles No on the logout confirmation by dismissing the dialog and doing nothing else.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

class LogoutNoListener implements View.OnClickListener {
    final LogoutClickListener2 parent;
    final Dialog dialog;

    LogoutNoListener(LogoutClickListener2 par, Dialog dlg) {
        parent = par;
        dialog = dlg;
    }

    public void onClick(View view) {
        dialog.dismiss();
    }
}
