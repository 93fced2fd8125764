/*
 * On a debounced accept it applies default settings, initializes data and the SQL store, and marks
 * data loaded. It then opens the copy-prepare screen and finishes the agreement screen.
 */
package my.company.name.mui2gen.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;

class EulaAcceptListener extends DebouncedClickListener {
    final ActivityEula activity;

    EulaAcceptListener(ActivityEula act) {
        activity = act;
    }

    @Override
    public void onDebouncedClick(View view) {
        // The agree button is made unclickable first, so a further tap cannot repeat the setup
        // steps.
        activity.agreeButton.setClickable(false);
        activity.applyDefaultSettings(activity);
        ActivityUtils.initializeData(activity);
        ActivityUtils.initializeSql(activity);
        ActivityUtils.markDataLoaded();
        Log.e("ActEula", "MARK_POINT1");
        activity.startActivity(new Intent(activity, ActivityCopyPrepare.class));
        activity.finish();
    }
}
