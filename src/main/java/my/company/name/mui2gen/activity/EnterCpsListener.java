/*
 * Enter button on the copy preparation screen. It saves the strip's focused x coordinate, copies
 * the ready preset into the shared defaults, then opens the parameter setup screen.
 */
package my.company.name.mui2gen.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;

class EnterCpsListener implements View.OnClickListener {

    final ActivityCopyPrepare activity;


    EnterCpsListener(ActivityCopyPrepare activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Log.e("ActCopyPrepare", "btnEnterCpsonClick");
        // set(replace) current Scroll abscissa to global variable
        ActivityUtils.qcFocusScrollX = activity.scrollView.getCurFocusCoodX();
        // qcReadyIndex is the 1-based row set by the strip listeners. That row's name and its 30
        // parameters are copied before the next screen starts.
        ActivityUtils.copyNameInit = ActivityUtils.qcNames[ActivityUtils.qcReadyIndex];
        for (int i = 0; i <= 29; i++) {
            ActivityUtils.defaultIntsA[i] = ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][i];
        }
        Intent intent = new Intent(activity, ActivityCopyPrepareParameterSetup.class);
        activity.startActivity(intent);
    }
}
