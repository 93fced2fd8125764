package my.company.name.mui2gen.activity;

import android.view.View;

/**
 * Shows the NFC alert dialog in the V1 style.
 */
class V1ClickListener extends DebouncedClickListener {
    final ActivityTestStyle activity;

    V1ClickListener(ActivityTestStyle activity) {
        this.activity = activity;
    }

    @Override
    public void onDebouncedClick(View v) {
        activity.showNfcAlert("NFC alert, style V1");
    }
}
