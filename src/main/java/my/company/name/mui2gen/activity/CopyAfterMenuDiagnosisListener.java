/*
 * Opens ActivityNfcTouchToDiagnosis on each click on the copy after-menu, without finishing the
 * menu or checking any thread.
 */
package my.company.name.mui2gen.activity;

import android.content.Intent;
import android.view.View;

class CopyAfterMenuDiagnosisListener implements View.OnClickListener {
    final ActivityNfcTouchToCopyAfterMenu activity;

    CopyAfterMenuDiagnosisListener(ActivityNfcTouchToCopyAfterMenu activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, ActivityNfcTouchToDiagnosis.class));
    }
}
