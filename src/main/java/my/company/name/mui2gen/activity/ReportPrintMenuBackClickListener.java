/*
 * Back button handler for the report print menu that forwards the click to the activity's
 * onBackPressed.
 */
package my.company.name.mui2gen.activity;

import android.view.View;

class ReportPrintMenuBackClickListener implements View.OnClickListener {

    final ActivityReportPrintMenu menu;

    ReportPrintMenuBackClickListener(ActivityReportPrintMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View paramView) {
        menu.onBackPressed();
    }
}
