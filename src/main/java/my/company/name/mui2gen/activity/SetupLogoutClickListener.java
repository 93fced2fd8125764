/*
 * Opens a full-screen logout confirmation dialog from the setup screen's admin popup. It closes
 * adminPopupWindow and builds a dialog that the back key and outside taps cannot close, from a
 * layout picked by DialogHelper.darkMode. No goes to SetupLogoutCancelClickListener and Yes goes
 * to SetupLogoutConfirmClickListener. The window is then sized to fill the screen.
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

class SetupLogoutClickListener implements View.OnClickListener {
    final ActivityApplicationSetup applicationSetup;

    SetupLogoutClickListener(ActivityApplicationSetup applicationSetup) {
        this.applicationSetup = applicationSetup;
    }

    @Override
    public void onClick(View v) {
        applicationSetup.adminPopupWindow.dismiss();

        Dialog dialog = new Dialog(applicationSetup, R.style.dialog);

        View dialogView;
        if (DialogHelper.darkMode) {
            dialogView = LayoutInflater.from(applicationSetup).inflate(R.layout.v2_dialog_logout_dark, null);
        }
        else {
            dialogView = LayoutInflater.from(applicationSetup).inflate(R.layout.dialog_logout_dark, null);
        }

        Button btnNo = (Button) dialogView.findViewById(R.id.btnNo);
        // Both button listeners get this object and reach the setup screen through its
        // applicationSetup field.
        btnNo.setOnClickListener(new SetupLogoutCancelClickListener(this, dialog));
        Button btnYes = (Button) dialogView.findViewById(R.id.btnYes);
        btnYes.setOnClickListener(new SetupLogoutConfirmClickListener(this, dialog));

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(dialogView);
        // The layout changes below come after show(), when the dialog's window and decor view
        // exist.
        dialog.show();

        Window dialogWindow = dialog.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
    }
}
