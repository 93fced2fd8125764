/*
 * Switches the dashboard detail screen to its bar-chart view. It rewrites the subtitle and the two
 * count labels, marks the bar button as selected and the circle button as unselected, and moves
 * the view switcher back one child. The activity's barChartSelected flag is shared with the
 * pie-chart listener, so each listener acts only while the other chart is showing.
 */
package my.company.name.mui2gen.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import my.company.name.mui2gen.R;

class DashboardBarChartListener implements View.OnClickListener {
    final ActivityDashboardDetail dashboard;
    final TextView subtitleText;
    final TextView copyCountMaxText;
    final TextView copyCountUsedText;
    final Button barChartButton;
    final Button circleChartButton;
    final ViewSwitcher switcher;

    DashboardBarChartListener(ActivityDashboardDetail detail, TextView tvSubtitle, TextView tvCopyCountMax, TextView tvCopyCountUsed, Button btnBar, Button btnPie, ViewSwitcher vs) {
        dashboard = detail;
        subtitleText = tvSubtitle;
        copyCountMaxText = tvCopyCountMax;
        copyCountUsedText = tvCopyCountUsed;
        barChartButton = btnBar;
        circleChartButton = btnPie;
        switcher = vs;
    }

    public void onClick(View view) {
        // Taps while the bar chart already shows do nothing; otherwise showPrevious would move the
        // switcher off the bar view.
        if (!dashboard.barChartSelected) {
            subtitleText.setText(R.string.str_act_dashboard_detail_bar_chart_subtitle);
            copyCountMaxText.setText(R.string.str_act_dashboard_detail_bar_chart_copy_count_max);
            copyCountUsedText.setText(R.string.str_act_dashboard_detail_bar_chart_copy_count_used);
            barChartButton.setBackgroundResource(R.mipmap.ko_dashboard_bar_graph_selected);
            circleChartButton.setBackgroundResource(R.mipmap.ko_dashboard_circle_graph_unselected);
            // This pairs with showNext in the pie listener, so the shown child and the flag set
            // next stay in step.
            switcher.showPrevious();
            dashboard.barChartSelected = true;
        }
    }
}
