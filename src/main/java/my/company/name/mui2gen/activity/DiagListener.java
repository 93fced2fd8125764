/*
 * Saves the strip's focused x coordinate to qcFocusScrollX, then opens the NFC touch diagnosis
 * screen from the copy preparation activity.
 */
package my.company.name.mui2gen.activity;

import android.content.Intent;
import android.view.View;

class DiagListener implements View.OnClickListener {

    final ActivityCopyPrepare activity;


    DiagListener(ActivityCopyPrepare activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // set(replace) current Scroll abscissa to global variable
        ActivityUtils.qcFocusScrollX = activity.scrollView.getCurFocusCoodX();
        Intent intent = new Intent(activity, ActivityNfcTouchToDiagnosis.class);
        activity.startActivity(intent);
    }
}
