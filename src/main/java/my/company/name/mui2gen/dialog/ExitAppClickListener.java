/*
 * Handles an exit click. It dismisses its dialog, logs the shared current dialog as hidden and
 * then asks the application singleton to exit the app.
 */
package my.company.name.mui2gen.dialog;

import android.app.Dialog;
import android.view.View;

import my.company.name.mui2gen.activity.MyApplication;

final class ExitAppClickListener implements View.OnClickListener {
    final Dialog dialog;

    ExitAppClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Boolean show = false;
        DialogHelper.logDialogState(show);
        MyApplication.getInstance().exitApp();
    }
}
