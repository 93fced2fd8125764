/*
 * Shows charts for one AccountInfo passed in the launching intent: a stacked bar chart of used and
 * remaining counts for ten records, and a two-slice percentage pie chart. onCreate reads the
 * extra, builds both charts in code and adds them to a ViewSwitcher. It then gives the two chart
 * buttons listeners that share the headline and item text views, both buttons and the switcher.
 * The lifecycle callbacks log. onStart also registers with CrashReporter, and pause and resume are
 * forwarded to an ActivityLifecycleHelper.
 */
package my.company.name.mui2gen.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

import my.company.name.mui2gen.R;
import my.company.name.mui2gen.dialog.AccountInfo;
import my.company.name.mui2gen.nfc.ActivityLifecycleHelper;
import my.company.name.mui2gen.log.CrashReporter;

public class ActivityDashboardDetail extends Activity {

    private static final String TAG = "ActDashboardDetail";

    private ActivityLifecycleHelper lifecycleHelper;

    BarChart mBarChart;
    PieChart mPieChart;
    /**
     * Starts true, matching the bar chart as the switcher's first child and the selected
     * background set on the bar button.
     */
    boolean barChartSelected = true;
    AccountInfo mAccountInfo;

    /**
     * Setting up of the look and feel for the bar chart and the passing on of data.
     *
     * @param info account info data
     */

    private void setupBarChart (AccountInfo info) {
	mBarChart = new BarChart(this);

	mBarChart.setDescription("");
	mBarChart.setMaxVisibleValueCount(40);
	mBarChart.setPinchZoom(true);
	mBarChart.setDrawGridBackground(false);
	mBarChart.setDrawBarShadow(false);
	mBarChart.setDrawValueAboveBar(true);
	mBarChart.setHighlightFullBarEnabled(false);

	//adjust y axis
	YAxis leftAxis = mBarChart.getAxisLeft();
	// The left axis starts at zero so stacked segments are drawn from the base; the right axis is
	// hidden.
	leftAxis.setAxisMinValue(0f);
	YAxis rightAxis = mBarChart.getAxisRight();
	rightAxis.setEnabled(false);
	// adjust x axis
	XAxis xAxis = mBarChart.getXAxis();
	xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

	// X labels for the ten bars: values below 10 get a leading zero, giving "01" through "09" and
	// then "10".
	ArrayList<String> xValues = new ArrayList<>();
	for (int i = 1; i <= 10; i++) {
	    if (i == 10) {
		xValues.add(Integer.toString(i));
	    } else {
		xValues.add("0" + Integer.toString(i));
	    }
	}
	ArrayList<BarEntry> yValues = new ArrayList<>();

	// Reads records[0] through records[9], so info.records must hold at least ten entries.
	for (int item = 0; item < 10; item++) {
	    float usesValue = info.records[item].used;
	    // Each bar stacks used over remaining, where remaining is max minus used, or 0 when max is
	    // 0. For example, max 50 and used 20 give {20, 30}; max 0 and used 5 give {5, 0}.
	    float remainValue = 0;
	    if (info.records[item].max == 0)
		remainValue = 0;
	    else
		remainValue = info.records[item].max - info.records[item].used;
	    yValues.add(new BarEntry(new float[]{usesValue, remainValue}, item));
	}

	BarDataSet set1;
	set1 = new BarDataSet(yValues, "");

	// Stack colors apply in segment order: the first to used, the second to remaining.
	set1.setColors(new int[] {0xffae0b8c, 0xffe1beda});
	ArrayList<IBarDataSet> dataSets = new ArrayList<>();
	dataSets.add(set1);
	BarData data = new BarData(xValues, dataSets);
	data.setValueTextColor(Color.BLACK);
	data.setValueTextSize(10f);
	mBarChart.setData(data);
	mBarChart.invalidate();
    }

    /**
     * Setting up of the look and feel for the pie chart and the passing on of data.
     *
     * @param info account info data
     */

    private void setupPieChart (AccountInfo info) {
	mPieChart = new PieChart(this);

	// Slices are shown as percentages of their total through PercentFormatter. For example,
	// firstSlice 30 and secondSlice 10 render as 75% and 25%.
	mPieChart.setUsePercentValues(true);
	mPieChart.setDescription("");
	mPieChart.setExtraOffsets(5, 10, 5, 5);
	mPieChart.setDragDecelerationFrictionCoef(0.95f);
	mPieChart.setDrawHoleEnabled(false);
	mPieChart.setRotationAngle(270);
	mPieChart.setRotationEnabled(true);
	mPieChart.setHighlightPerTapEnabled(true);
	List<Entry> yVals1 = new ArrayList<>();
	yVals1.add(new Entry(info.firstSlice, 0));
	yVals1.add(new Entry(info.secondSlice, 1));

	// One empty label per slice, so the slices carry no names.
	ArrayList<String> xVals = new ArrayList<>();
	xVals.add("");
	xVals.add("");

	PieDataSet dataSet = new PieDataSet(yVals1, "");
	dataSet.setSliceSpace(1f);
	dataSet.setSelectionShift(5f);
	// The same two colors as the bar chart in swapped order, so the second slice takes the bar
	// chart's used color.
	int[] colors = new int[] { 0xffe1beda, 0xffae0b8c };
	dataSet.setColors(colors);

	PieData data = new PieData(xVals, dataSet);
	data.setValueFormatter(new PercentFormatter());
	data.setValueTextSize(20f);
	data.setValueTextColor(Color.BLACK);
	mPieChart.setData(data);

	// Clears any highlighted slice before the first draw.
	mPieChart.highlightValues(null);

	mPieChart.invalidate();
    }

    @Override
    protected void onCreate (Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
        android.util.Log.i(TAG, "+onCreate+");
	requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
	setContentView(R.layout.activity_dashboard_detail);
	getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
		R.layout.ab_db);
	MyApplication.getInstance().addActivity(this);
	lifecycleHelper = new ActivityLifecycleHelper(this);

	Button backButton = this.findViewById(R.id.btnTitle);
	backButton.setText(R.string.str_title_dashboard);
	backButton.setOnClickListener(new DashboardDetailBackListener(this));

	TextView serialText = this.findViewById(R.id.textHeadline);
	TextView purchaseCountText = this.findViewById(R.id.textItem1);
	TextView remainCountText = this.findViewById(R.id.textItem2);

	ViewSwitcher viewSwitcher = this.findViewById(R.id.viewSwitcher);
	Button buttonBarChart = (Button) this.findViewById(R.id.imageBarChart);
	buttonBarChart.setBackgroundResource(R.mipmap.ko_dashboard_bar_graph_selected);

	Button buttonPieChart = (Button) this.findViewById(R.id.imagePieChart);
	buttonPieChart.setBackgroundResource(R.mipmap.ko_dashboard_circle_graph_unselected);

	// The intent must carry a Serializable extra under "AccountInfo". Without any extras,
	// getExtras() returns null and the next line throws.
	Intent actIntent = this.getIntent();
	Bundle infoBundle = actIntent.getExtras();
	mAccountInfo = (AccountInfo) infoBundle.getSerializable("AccountInfo");

	// The bar chart is added first, so it is the child the ViewSwitcher shows initially.
	setupBarChart(mAccountInfo);
	setupPieChart(mAccountInfo);
	viewSwitcher.addView(mBarChart);
	viewSwitcher.addView(mPieChart);

	/**
	 * Adjusting the chart display upon user touching on button bar chart
	 */
	buttonBarChart.setOnClickListener(new DashboardBarChartListener(
	        this,
	        serialText,
		    purchaseCountText,
		    remainCountText,
		    buttonBarChart,
		    buttonPieChart,
		    viewSwitcher));
	/**
	 * Adjusting the chart display upon user touching on button pie chart
	 */
	buttonPieChart.setOnClickListener(new DashboardPieChartListener(
	        this,
	        serialText,
		    purchaseCountText,
		    remainCountText,
		    buttonBarChart,
		    buttonPieChart,
		    viewSwitcher));
    }

    @Override
    protected void onNewIntent (Intent intent) {
        android.util.Log.i(TAG, "onNewIntent.");
    }

    @Override
    protected void onDestroy () {
	super.onDestroy();
        android.util.Log.i(TAG, "-onDestroy-");
    }

    @Override
    protected void onRestart () {
	super.onRestart();
        android.util.Log.i(TAG, "-onRestart+");
    }

    @Override
    protected void onStop () {
	super.onStop();
        android.util.Log.i(TAG, "-onStop--");
    }

    @Override
    protected void onPause () {
	super.onPause();
	lifecycleHelper.pause();
        android.util.Log.i(TAG, "-onPause---");
    }

    @Override
    protected void onResume () {
	super.onResume();
	lifecycleHelper.resume();
        android.util.Log.i(TAG, "+onResume+++");
    }

    @Override
    protected void onStart () {
	super.onStart();
        android.util.Log.i(TAG, "+onStart++");
	// Registration and loading run on every start, including returns from other activities.
	CrashReporter.getInstance().register(this);
	ActivityUtils.loadOnce(this);
    }
}
