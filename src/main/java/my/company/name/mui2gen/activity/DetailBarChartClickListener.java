/*
 * Switches the dashboard detail screen from the pie-chart view to the bar-chart view: it relabels
 * the subtitle and both count captions, swaps the selected and unselected button images, and moves
 * the ViewSwitcher back one child. The activity's useBarChart flag records which chart is showing
 * and is shared with the pie-chart listener, which does the reverse.
 */
package my.company.name.mui2gen.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import my.company.name.mui2gen.R;

class DetailBarChartClickListener implements View.OnClickListener {
    final ActivityNfcTouchToDashboardDetail detail;
    final TextView subtitleView;
    final TextView printCountView;
    final TextView copyCountView;
    final Button barButton;
    final Button circleButton;
    final ViewSwitcher switcher;

    DetailBarChartClickListener(ActivityNfcTouchToDashboardDetail detail, TextView subtitleView, TextView printCountView,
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
        // Does nothing when the bar chart is already showing, because a second showPrevious would
        // flip the two-child switcher back to the other view while the labels stayed on bar-chart
        // text.
        if (!detail.useBarChart) {
            subtitleView.setText(R.string.str_act_dashboard_detail_bar_chart_subtitle);
            printCountView.setText(R.string.str_act_dashboard_detail_bar_chart_copy_count_max);
            copyCountView.setText(R.string.str_act_dashboard_detail_bar_chart_copy_count_used);
            barButton.setBackgroundResource(R.mipmap.ko_dashboard_bar_graph_selected);
            circleButton.setBackgroundResource(R.mipmap.ko_dashboard_circle_graph_unselected);
            switcher.showPrevious();
            // Set only after the views change, so the flag matches the child now displayed.
            detail.useBarChart = true;
        }
    }
}
