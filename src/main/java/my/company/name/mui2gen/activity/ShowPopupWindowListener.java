/*
 * Click handler that dims the activity window to alpha 0.2 and then passes the clicked view to
 * fnPopupWindowJh.
 */
package my.company.name.mui2gen.activity;

import android.view.View;

class ShowPopupWindowListener implements View.OnClickListener {

    private final ActivityJobHistoryParameterSetup activity;

    ShowPopupWindowListener(ActivityJobHistoryParameterSetup activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.setWindowAlpha(0.2f);
        activity.fnPopupWindowJh(view);
    }
}
