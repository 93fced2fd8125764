/*
 * Forwards a debounced click on the dialog's button to the dialog's current callback and skips it
 * when none is set.
 */
package my.company.name.mui2gen.dialog2;

import android.view.View;

class DialogButtonListener extends DebouncedClickListener {
    final DarkModeAlertDialog dialog;

    DialogButtonListener(DarkModeAlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDebouncedClick(View v) {
        if (dialog.callback != null) {
            dialog.callback.onConfirm();
        }
    }
}
