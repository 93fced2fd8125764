package my.company.name.mui2gen.activity;

import android.view.View;

class ExecuteListener implements View.OnClickListener {

    final ActivityCopyPrepare activity;


    ExecuteListener(ActivityCopyPrepare activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // set(replace) current Scroll abscissa to global variable
        ActivityUtils.qcFocusScrollX = activity.scrollView.getCurFocusCoodX();
        if (ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][0] == 5) {// parameter 0 equal to 5 shows the id card dialog
            activity.checkAndShowIdCardGuide();
        } else {
            activity.checkAndStartCopy();
        }
    }
}
