/*
 * Switches the dashboard detail screen from the bar-chart view to the pie-chart view by relabeling
 * the subtitle and the print and copy count captions, swapping which chart button shows its
 * selected image, and advancing the ViewSwitcher one child. It reads and clears the activity's
 * useBarChart flag, the same flag the bar-chart listener sets.
 */
package my.company.name.mui2gen.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import my.company.name.mui2gen.R;

class DetailPieChartClickListener implements View.OnClickListener {
    final ActivityNfcTouchToDashboardDetail detail;
    final TextView subtitleView;
    final TextView printCountView;
    final TextView copyCountView;
    final Button barButton;
    final Button circleButton;
    final ViewSwitcher switcher;

    DetailPieChartClickListener(ActivityNfcTouchToDashboardDetail detail, TextView subtitleView, TextView printCountView,
                                TextView copyCountView, Button barButton, Button circleButton, ViewSwitcher switcher) {
        this.detail = detail;
        this.subtitleView = subtitleView;
        this.printCountView = printCountView;
        this.copyCountView = copyCountView;
        this.barButton = barButton;
        this.circleButton = circleButton;
        this.switcher = switcher;
    }

    @Override
    public void onClick(View v) {
        // Acts only while the bar chart is showing; if the pie chart is already up, another
        // showNext would wrap the two-child switcher back to the bar view while the labels still
        // read as pie.
        if (detail.useBarChart) {
            subtitleView.setText(R.string.str_act_dashboard_detail_pie_chart_subtitle);
            printCountView.setText(R.string.str_act_dashboard_detail_pie_chart_print_count);
            copyCountView.setText(R.string.str_act_dashboard_detail_pie_chart_copy_count);
            barButton.setBackgroundResource(R.mipmap.ko_dashboard_bar_graph_unselected);
            circleButton.setBackgroundResource(R.mipmap.ko_dashboard_circle_graph_selected);
            switcher.showNext();
            detail.useBarChart = false;
        }
    }
}
