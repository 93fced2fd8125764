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
        Data.qcScrollX = activity.focusBar.getCurFocusCoodX();
        if (Data.qcParams[Data.qcCurrentPos][0] == 5) {// parameter 0 equal to 5 shows the id card dialog
            activity.showIdCardDialog();
        } else {
            activity.showNormalDialog();
        }
    }
}
