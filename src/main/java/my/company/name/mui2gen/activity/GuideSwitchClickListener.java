/*
 * Debounced setup screen button. It logs the tap and asks the activity to show its guide dialog.
 */
package my.company.name.mui2gen.activity;

import android.util.Log;
import android.view.View;

class GuideSwitchClickListener extends DebouncedClickListener {

    final ActivityApplicationSetup activity;


    GuideSwitchClickListener(ActivityApplicationSetup activity) {
        this.activity = activity;
    }

    @Override
    public void onDebouncedClick(View v) {
        Log.e("ActAppSetup", "clickbtnSwitchGuideCopyNormal");
        activity.showGuideDialog();
    }
}
