/*
 * Closes the dialog it was built with and does nothing else; the shared current-dialog record is
 * left untouched.
 */
package my.company.name.mui2gen.dialog;

import android.app.Dialog;
import android.view.View;

final class DismissClickListener implements View.OnClickListener {
    final Dialog dialog;

    DismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
