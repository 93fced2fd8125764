/*
 * Handles a cancel click. It closes its own dialog, logs the shared current dialog as hidden and
 * then opens the exit-app prompt with the same context.
 */
package my.company.name.mui2gen.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

final class CancelNfcClickListener implements View.OnClickListener {
    final Dialog dialog;
    final Context context;

    CancelNfcClickListener(Dialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Boolean show = false;
        DialogHelper.logDialogState(show);
        DialogHelper.showNfcWantExitApp(context);
    }
}
