/*
 * Debounced button on the application setup screen. It logs the tap, then starts
 * ActivitySyncAdminPassword with the setup activity as the Intent's context.
 */
package my.company.name.mui2gen.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;

class AccountInfoClickListener extends DebouncedClickListener {

    /**
     * The setup activity that builds the Intent and launches the next screen.
     */
    final ActivityApplicationSetup activity;


    AccountInfoClickListener(ActivityApplicationSetup activity) {
        this.activity = activity;
    }

    @Override
    public void onDebouncedClick(View v) {
        Log.e("ActAppSetup", "clickbtnShowAccountInfo");
        Intent intent = new Intent(activity, ActivitySyncAdminPassword.class);
        activity.startActivity(intent);
    }
}
