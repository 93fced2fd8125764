package my.company.name.mui2gen.activity;

import android.util.Log;
import android.view.View;

class SetupTitleClickListener extends DebouncedClickListener {
    final ActivityApplicationSetup applicationSetup;

    SetupTitleClickListener(ActivityApplicationSetup applicationSetup) {
        this.applicationSetup = applicationSetup;
    }

    @Override
    public void onDebouncedClick(View v) {
        Log.e("ActAppSetup", "clickbtnTitle");
        applicationSetup.onBackPressed();
    }
}
