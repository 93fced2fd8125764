package my.company.name.mui2gen.activity;

import android.view.View;

class CopyingQtyListener implements View.OnClickListener {

    final ActivityCopyPrepare activity;


    CopyingQtyListener(ActivityCopyPrepare activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Runs showCopyingQtyDialog directly, with no dialog to dismiss first.
        activity.showCopyingQtyDialog();
    }
}
