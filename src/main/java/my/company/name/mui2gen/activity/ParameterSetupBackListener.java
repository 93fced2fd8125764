/*
 * Sends a tap on the parameter setup back control to the activity's Back handling.
 */
package my.company.name.mui2gen.activity;

import android.view.View;

class ParameterSetupBackListener implements View.OnClickListener {
    final ActivityJobHistoryParameterSetup activity;

    ParameterSetupBackListener(ActivityJobHistoryParameterSetup act) {
        activity = act;
    }

    public void onClick(View view) {
        activity.onBackPressed();
    }
}
