/*
 * Makes a click on the title behave like the back key by calling onBackPressed on the activity
 * given. Any Activity can be passed.
 */
package my.company.name.mui2gen.activity;

import android.app.Activity;
import android.util.Log;
import android.view.View;

class SetupTitleClickListener extends DebouncedClickListener {
    final Activity applicationSetup;

    SetupTitleClickListener(Activity applicationSetup) {
        this.applicationSetup = applicationSetup;
    }

    @Override
    public void onDebouncedClick(View v) {
        Log.e("ActAppSetup", "clickbtnTitle");
        applicationSetup.onBackPressed();
    }
}
