/*
 * Switches the dashboard detail screen to its pie-chart view, mirroring the bar-chart listener. It
 * sets the pie subtitle and the copy and print count labels, marks the circle button as selected,
 * and advances the view switcher. The activity's shared barChartSelected flag is cleared
 * afterwards.
 */
package my.company.name.mui2gen.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import my.company.name.mui2gen.R;

class DashboardPieChartListener implements View.OnClickListener {
    final ActivityDashboardDetail dashboard;
    final TextView subtitleText;
    final TextView copyCountText;
    final TextView printCountText;
    final Button barChartButton;
    final Button circleChartButton;
    final ViewSwitcher switcher;

    DashboardPieChartListener(ActivityDashboardDetail detail, TextView tvSubtitle, TextView tvCopyCount, TextView tvPrintCount, Button btnBar, Button btnPie, ViewSwitcher vs) {
        dashboard = detail;
        subtitleText = tvSubtitle;
        copyCountText = tvCopyCount;
        printCountText = tvPrintCount;
        barChartButton = btnBar;
        circleChartButton = btnPie;
        switcher = vs;
    }

    public void onClick(View view) {
        // Only acts while the bar chart is showing, so repeated taps cannot step the switcher past
        // the pie view.
        if (dashboard.barChartSelected) {
            subtitleText.setText(R.string.str_act_dashboard_detail_pie_chart_subtitle);
            copyCountText.setText(R.string.str_act_dashboard_detail_pie_chart_copy_count);
            printCountText.setText(R.string.str_act_dashboard_detail_pie_chart_print_count);
            barChartButton.setBackgroundResource(R.mipmap.ko_dashboard_bar_graph_unselected);
            circleChartButton.setBackgroundResource(R.mipmap.ko_dashboard_circle_graph_selected);
            // The flag is cleared only after showNext, keeping the flag and the shown child
            // consistent for the bar listener's check.
            switcher.showNext();
            dashboard.barChartSelected = false;
        }
    }
}
