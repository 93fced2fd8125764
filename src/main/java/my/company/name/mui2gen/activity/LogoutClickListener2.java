/*
 * Opens a full-screen logout confirmation from the admin menu's popup. It closes the popup and
 * inflates either the v2 or the older dark dialog layout, chosen by the shared darkMode flag. No
 * is wired to LogoutNoListener and Yes to AccountModeSelectListener; both receive this listener
 * and the dialog.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import my.company.name.mui2gen.R;
import my.company.name.mui2gen.dialog.DialogHelper;

class LogoutClickListener2 implements View.OnClickListener {
    final ActivityAdminMenu activity;

    LogoutClickListener2(ActivityAdminMenu act) {
        activity = act;
    }

    public void onClick(View view) {
        // The popup is closed first, so it does not stay open beneath the dialog.
        activity.popupWindow.dismiss();
        Dialog logoutDialog = new Dialog(activity, R.style.dialog);
        View dialogView = null;
        if (DialogHelper.darkMode) {
            dialogView = LayoutInflater.from(activity).inflate(R.layout.v2_dialog_logout_dark, null);
        } else {
            dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_logout_dark, null);
        }
        ((Button) dialogView.findViewById(R.id.btnNo)).setOnClickListener(new LogoutNoListener(this, logoutDialog));
        ((Button) dialogView.findViewById(R.id.btnYes)).setOnClickListener(new AccountModeSelectListener(this, logoutDialog));
        // Neither Back nor a touch outside closes the dialog, so it ends only through the No or
        // Yes button.
        logoutDialog.setCancelable(false);
        logoutDialog.setCanceledOnTouchOutside(false);
        logoutDialog.setContentView(dialogView);
        logoutDialog.show();
        // getWindow is used after show(), and the layout attributes below are applied to that
        // shown window.
        Window window = logoutDialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Together with the zero decor padding, MATCH_PARENT stretches the dialog over the whole
        // screen.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }
}
