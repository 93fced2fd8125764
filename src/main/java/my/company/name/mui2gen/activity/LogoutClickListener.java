/*
 * Opens a full-screen logout confirmation dialog from either the setup screen or the copy prepare
 * screen. The constructor used fixes which screen it serves: exactly one of applicationSetup and
 * activity is non-null. onClick branches on that, closes the screen's popup window and inflates a
 * layout chosen by DialogHelper.darkMode. It then wires the No and Yes buttons to listeners that
 * receive this object and the dialog, so they can reach the screen through it.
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

class LogoutClickListener implements View.OnClickListener {
    /**
     * Set only by the setup screen constructor. It is null when the listener is built for the copy
     * prepare screen, and onClick relies on that null.
     */
    final ActivityApplicationSetup applicationSetup;
    /**
     * Set only by the copy prepare constructor; null otherwise.
     */
    final ActivityCopyPrepare activity;

    LogoutClickListener(ActivityApplicationSetup applicationSetup) {
        this.applicationSetup = applicationSetup;
        this.activity = null;
    }

    LogoutClickListener(ActivityCopyPrepare activity) {
        this.applicationSetup = null;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A null applicationSetup means the copy prepare constructor was used, so that flow runs
        // and the setup branch below is skipped.
        if (applicationSetup == null) {
            onCopyPrepareClick();
            return;
        }
        applicationSetup.userPopupWindow.dismiss();

        // A new dialog is built on each click, so no dialog state carries over between taps.
        Dialog dialog = new Dialog(applicationSetup, R.style.dialog);

        View dialogView;
        if (DialogHelper.darkMode) {
            dialogView = LayoutInflater.from(applicationSetup).inflate(R.layout.v2_dialog_logout_dark, null);
        }
        else {
            dialogView = LayoutInflater.from(applicationSetup).inflate(R.layout.dialog_logout_dark, null);
        }

        Button btnNo = (Button) dialogView.findViewById(R.id.btnNo);
        // LogoutConfirmClickListener reads applicationSetup through this object, so these two
        // listeners belong only to the setup screen branch.
        btnNo.setOnClickListener(new LogoutCancelClickListener(this, dialog));
        Button btnYes = (Button) dialogView.findViewById(R.id.btnYes);
        btnYes.setOnClickListener(new LogoutConfirmClickListener(this, dialog));

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(dialogView);
        dialog.show();

        Window dialogWindow = dialog.getWindow();
        // As in the copy prepare branch, the window is resized only after show(), and the zero
        // decor padding lets MATCH_PARENT reach the screen edges.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
    }

    /**
     * Runs only when activity is non-null. It follows onClick step by step but closes
     * activity.popupWindow and uses the CancelLogout and ConfirmLogout listeners.
     */
    private void onCopyPrepareClick() {
        // The layout follows DialogHelper.darkMode at click time. The child listeners get this
        // listener and reach the activity through it.
        activity.popupWindow.dismiss();

        final Dialog dialog = new Dialog(activity, R.style.dialog);
        View viewDialog;
        if (DialogHelper.darkMode) {
            viewDialog = LayoutInflater.from(activity).inflate(R.layout.v2_dialog_logout_dark, null);
        } else {
            viewDialog = LayoutInflater.from(activity).inflate(R.layout.dialog_logout_light, null);
        }

        Button btnNo = (Button) viewDialog.findViewById(R.id.btnNo);
        Button btnYes = (Button) viewDialog.findViewById(R.id.btnYes);

        btnNo.setOnClickListener(new CancelLogoutClickListener(this, dialog));
        btnYes.setOnClickListener(new ConfirmLogoutClickListener(this, dialog));

        // The back key and outside taps are ignored, so only No or Yes closes the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(viewDialog);
        dialog.show();
        // Window attributes are set after show(), with decor padding removed, so the dialog fills
        // the whole screen.
        Window dialogWindow = dialog.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
    }
}
