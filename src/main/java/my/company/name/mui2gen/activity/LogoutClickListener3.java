/*
 * Closes the setup menu's popup, then shows a full-screen, non-cancelable logout confirmation
 * dialog. Its Yes and No buttons each receive the shared dialog so that they can dismiss it. The
 * layout is picked by DialogHelper.darkMode.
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

/**
 * Callback for logout with confirmation.
 */
class LogoutClickListener3 implements View.OnClickListener {
    final ActivitySetupMenu menu;
    LogoutClickListener3(ActivitySetupMenu menu) { this.menu = menu; }

    @Override
    public void onClick(View arg0) {

        //退出
        menu.popupWindow.dismiss();

        final Dialog dialog = new Dialog(menu, R.style.dialog);
        View dialogView = null;

        if (DialogHelper.darkMode) {
            dialogView = LayoutInflater.from(menu).inflate(R.layout.v2_dialog_logout_dark, null);
        } else {
            dialogView = LayoutInflater.from(menu).inflate(R.layout.dialog_logout_dark, null);
        }

        ((Button) dialogView.findViewById(R.id.btnNo)).setOnClickListener(new LogoutCancelClickListener2(this, dialog));
        ((Button) dialogView.findViewById(R.id.btnYes)).setOnClickListener(new LogoutConfirmClickListener2(this, dialog));

        // With both cancel flags off, the back key and outside taps do nothing, so only the two
        // buttons close the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(dialogView);
        dialog.show();

        // Window padding and size are set after show; MATCH_PARENT on both axes makes the dialog
        // fill the screen.
        Window dialogWindow =dialog.getWindow();
        // 去掉dialog默认的padding
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);

    }
}
