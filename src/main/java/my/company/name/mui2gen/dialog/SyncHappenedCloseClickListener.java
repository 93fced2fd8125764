/*
 * Closes the sync-happened dialog. It first commits false under "keyFlagAfterSyncCheck", then
 * dismisses the dialog and clears the session flag that DialogHelper.handleAfterSyncCheck set.
 */
package my.company.name.mui2gen.dialog;

import android.app.Dialog;
import android.view.View;

import my.company.name.mui2gen.activity.ActivityUtils;

final class SyncHappenedCloseClickListener implements View.OnClickListener {
    final Dialog dialog;

    SyncHappenedCloseClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ActivityUtils.afterSyncCheckPrefs.edit().putBoolean("keyFlagAfterSyncCheck", false).commit();
        dialog.dismiss();
        ActivityUtils.sessionFlag = false;
    }
}
