/*
 * Debounced setup screen button. It logs the tap and asks the activity to show its NFC hint tone
 * dialog.
 */
package my.company.name.mui2gen.activity;

import android.util.Log;
import android.view.View;

class ToneSwitchClickListener extends DebouncedClickListener {

    final ActivityApplicationSetup activity;


    ToneSwitchClickListener(ActivityApplicationSetup activity) {
        this.activity = activity;
    }

    @Override
    public void onDebouncedClick(View v) {
        Log.e("ActAppSetup", "clickbtnSwitchNfcHintTonePlay");
        activity.showNfcHintToneDialog();
    }
}
