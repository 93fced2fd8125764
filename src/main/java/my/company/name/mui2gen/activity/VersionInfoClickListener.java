/*
 * Debounced setup screen button. It logs the tap and opens the version information screen.
 */
package my.company.name.mui2gen.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;

class VersionInfoClickListener extends DebouncedClickListener {

    final ActivityApplicationSetup activity;


    VersionInfoClickListener(ActivityApplicationSetup activity) {
        this.activity = activity;
    }

    @Override
    public void onDebouncedClick(View v) {
        Log.e("ActAppSetup", "clickbtnAppVersionInfo");
        Intent intent = new Intent(activity, ActivityVersionInformation.class);
        activity.startActivity(intent);
    }
}
