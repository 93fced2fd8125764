/*
 * A tap opens the NFC touch-to-diagnosis screen on top of the job history screen.
 */
package my.company.name.mui2gen.activity;

import android.content.Intent;
import android.view.View;

class JobHistoryNfcListener implements View.OnClickListener {
    final ActivityJobHistory activity;

    JobHistoryNfcListener(ActivityJobHistory act) {
        activity = act;
    }

    public void onClick(View view) {
        activity.startActivity(new Intent(activity, ActivityNfcTouchToDiagnosis.class));
    }
}
