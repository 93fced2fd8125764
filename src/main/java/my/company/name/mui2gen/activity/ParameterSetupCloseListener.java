/*
 * Close button handler that dismisses the dialog passed to its constructor and leaves all settings
 * alone.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

class ParameterSetupCloseListener implements View.OnClickListener {
    final ActivityCopyPrepareParameterSetup cpParameterSetup;
    final Dialog dialogFavouriteFull;

    ParameterSetupCloseListener(final ActivityCopyPrepareParameterSetup activityCopyPrepareParameterSetup, Dialog dialogFavouriteFull) {
        this.cpParameterSetup = activityCopyPrepareParameterSetup;
        this.dialogFavouriteFull = dialogFavouriteFull;
    }

    @Override
    public void onClick(View v) {
        // Dismissing is the whole action; no value is read from the dialog or stored.
        dialogFavouriteFull.dismiss();
    }
}
