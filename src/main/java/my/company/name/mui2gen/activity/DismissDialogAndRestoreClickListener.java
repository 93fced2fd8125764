/*
 * Closes a setup screen dialog and restores the setup window to full opacity, undoing dimming set
 * through setWindowAlpha.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

class DismissDialogAndRestoreClickListener implements View.OnClickListener {
    final ActivityApplicationSetup applicationSetup;
    final Dialog dialog;

    DismissDialogAndRestoreClickListener(ActivityApplicationSetup applicationSetup, Dialog dialog) {
        this.applicationSetup = applicationSetup;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        applicationSetup.setWindowAlpha(1.0f);
        dialog.dismiss();
    }
}
