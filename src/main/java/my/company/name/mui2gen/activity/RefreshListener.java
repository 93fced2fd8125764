/*
 * Click handler that opens the activity's custom zoom dialog directly, without closing any other
 * dialog first.
 */
package my.company.name.mui2gen.activity;

import android.view.View;

class RefreshListener implements View.OnClickListener {

    private final ActivityJobHistoryParameterSetup activity;

    RefreshListener(ActivityJobHistoryParameterSetup activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showZoomCustomDialog();
    }
}
