package my.company.name.mui2gen.activity;

import android.view.View;

/**
 * Shows the NFC alert dialog in the V2 style.
 */
class V2ClickListener extends DebouncedClickListener {
    final ActivityTestStyle activity;

    V2ClickListener(ActivityTestStyle activity) {
        this.activity = activity;
    }

    @Override
    public void onDebouncedClick(View v) {
        activity.showNfcAlertV2("NFC alert, style V2");
    }
}
