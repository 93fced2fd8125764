/*
 * Opens the system NFC settings screen by starting an intent on the stored context. It does not
 * dismiss any dialog, so the calling dialog stays open.
 */
package my.company.name.mui2gen.dialog;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

final class NfcSettingsClickListener implements View.OnClickListener {
    final Context context;

    NfcSettingsClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        context.startActivity(new Intent(Settings.ACTION_NFC_SETTINGS));
    }
}
