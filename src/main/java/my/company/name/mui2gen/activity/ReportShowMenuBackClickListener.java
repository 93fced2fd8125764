/*
 * Back button handler for the report show menu that passes the click to the activity's
 * onBackPressed.
 */
package my.company.name.mui2gen.activity;

import android.view.View;

class ReportShowMenuBackClickListener implements View.OnClickListener {

    final ActivityReportShowMenu menu;

    ReportShowMenuBackClickListener(ActivityReportShowMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View paramView) {
        menu.onBackPressed();
    }
}
