/*
 * Shows an AccountInfo, read from the "keyAccountInfo" extra, as two charts inside a ViewSwitcher.
 * A stacked bar chart draws the used and remaining amounts of ten records. A two-slice pie chart
 * draws firstSlice and secondSlice as percentages. Both charts are built in onCreate before being
 * added to the switcher. The bar and pie buttons each get a listener holding the same headline and
 * item texts, both buttons and the switcher, to flip between the charts. nfcController is only
 * paused and resumed, and onNewIntent only logs, so tags touched on this screen are not processed.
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
import com.github.mikephil.charting.components.XAxis.XAxisPosition;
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

import my.company.name.mui2gen.R;
import my.company.name.mui2gen.dialog.AccountInfo;
import my.company.name.mui2gen.log.CrashReporter;
import my.company.name.mui2gen.nfc.ActivityLifecycleHelper;

public class ActivityNfcTouchToDashboardDetail extends Activity {
	private ActivityLifecycleHelper nfcController;
	AccountInfo accountInfo;
	BarChart barChart;
	PieChart pieChart;

	/**
	 * Starts true, matching the bar button being given the selected image in onCreate.
	 */
	boolean useBarChart = true;

	/**
	 * Reads records[0] through records[9], so accountInfo must hold at least ten non-null records;
	 * the chart is created fresh and stored in barChart.
	 */
	private void buildBarChart(AccountInfo accountInfo) {
		// constructor
		barChart = new BarChart(this);

		barChart.setDescription("");
		// Value labels are drawn only while fewer than 40 entries are visible; ten stacked bars
		// stay under that.
		barChart.setMaxVisibleValueCount(40);
		barChart.setPinchZoom(false);
		barChart.setDoubleTapToZoomEnabled(false);
		barChart.setScaleEnabled(false);

		barChart.setDrawGridBackground(false);
		barChart.setDrawBarShadow(false);
		barChart.setDrawValueAboveBar(true);

		barChart.setHighlightFullBarEnabled(false);

		// axis left settings
		YAxis leftAxis = barChart.getAxisLeft();
		leftAxis.setTextColor(Color.WHITE);
		// Fixing the minimum at 0 keeps every bar rising from the baseline.
		leftAxis.setAxisMinValue(0f);
		leftAxis.setDrawGridLines(true);
		leftAxis.setGridColor(0xFF5F6573);
		leftAxis.setAxisLineWidth(1f);
		// Alpha 0 hides the left axis line while its grid lines stay visible.
		leftAxis.setAxisLineColor(0x00000000);

		barChart.getAxisRight().setEnabled(false);

		// X Axis settings
		XAxis xAxis = barChart.getXAxis();
		xAxis.setTextColor(Color.WHITE);
		xAxis.setDrawGridLines(false);
		xAxis.setDrawAxisLine(false);
		xAxis.setPosition(XAxisPosition.BOTTOM);
		xAxis.setTextSize(8f);

		// Labels "01" to "09" get a zero prefix, then "10"; e.g. i = 3 gives "03". Label index i-1
		// pairs with record i-1.
		ArrayList<String> xVals = new ArrayList<String>();
		for (int i = 1; i <= 10; i++) {
			if (i == 10) {
				xVals.add(Integer.toString(i));
			} else {
				xVals.add("0" + Integer.toString(i));
			}
		}

		ArrayList<BarEntry> yVals = new ArrayList<BarEntry>();

		for (int i = 0; i < 10; i++) {
			float bottomValue = accountInfo.records[i].used;
			float topValue = 0;

			// When max is 0, the bar shows only the used segment. Example: used 3, max 8 gives
			// segments 3 and 5, with a bar height of 8.
			if (accountInfo.records[i].max == 0) {
				topValue = 0;
			} else {
				topValue = accountInfo.records[i].max - accountInfo.records[i].used;
			}
			// A float array makes a stacked entry: used at the bottom, the remainder above, at x
			// index i.
			yVals.add(new BarEntry(new float[] { bottomValue, topValue }, i));
		}

		BarDataSet dataSet = new BarDataSet(yVals, "");

		// One color per stack segment: the first is for used, the second for the rest.
		dataSet.setColors(new int[] {0xFF009970, 0xFF77B300});
		dataSet.setBarBorderWidth(0.5f);
		dataSet.setBarBorderColor(0xFF24262B);
		// 35 percent of each bar slot is left as gap.
		dataSet.setBarSpacePercent(35f);

		ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
		dataSets.add(dataSet);

		// This BarData constructor takes the x labels with the data sets; ten labels match the ten
		// entries.
		BarData data = new BarData(xVals, dataSets);
		data.setValueTextColor(Color.WHITE);
		data.setValueTextSize(8f);

		// Disabling highlight means taps on bars change nothing.
		data.setHighlightEnabled(false);
		barChart.setData(data);

		barChart.invalidate();
	}

	/**
	 * Two unlabeled entries, firstSlice at index 0 and secondSlice at index 1, share the colors
	 * used by the bar chart.
	 */
	private void buildPieChart(AccountInfo accountInfo) {

		pieChart = new PieChart(this);

		// Slices are shown as shares of firstSlice + secondSlice. Example: 30 and 90 give 25% and 75%.
		pieChart.setUsePercentValues(true);
		pieChart.setDescription("");
		pieChart.setExtraOffsets(5, 10, 5, 5);
		pieChart.setDragDecelerationFrictionCoef(0.95f);
		pieChart.setDrawHoleEnabled(false);
		pieChart.setRotationAngle(270);
		pieChart.setRotationEnabled(true);
		pieChart.setHighlightPerTapEnabled(true);

		ArrayList<Entry> yVals = new ArrayList<Entry>();

		yVals.add(new Entry(accountInfo.firstSlice, 0));
		yVals.add(new Entry(accountInfo.secondSlice, 1));

		ArrayList<String> xVals = new ArrayList<String>();
		xVals.add("");
		xVals.add("");

		PieDataSet dataSet = new PieDataSet(yVals, "");
		dataSet.setSliceSpace(1f);// distance of small pie pieces.
		dataSet.setSelectionShift(5f);// Selected pie shift to out side.
		dataSet.setColors(new int[] {0xFF009970, 0xFF77B300});

		PieData data = new PieData(xVals, dataSet);
		// PercentFormatter adds the "%" sign to the values that setUsePercentValues already turned
		// into shares.
		data.setValueFormatter(new PercentFormatter());
		data.setValueTextSize(20f);
		data.setValueTextColor(Color.WHITE);

		pieChart.setData(data);

		// Passing null clears any highlighted slice.
		pieChart.highlightValues(null);

		pieChart.invalidate();
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.i("MyLog", "ActivityNfcTouchToDashboardDetail,+onCreate+");

		// Must precede setContentView; the custom title layout is set right after.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.v2_activity_dashboard_detail);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.ab_db);
		MyApplication.getInstance().addActivity(this);

		nfcController = new ActivityLifecycleHelper(this);

		Button btnTitle = (Button) findViewById(R.id.btnTitle);
		btnTitle.setText(R.string.str_title_dashboard);
		btnTitle.setOnClickListener(new DashboardDetailBackClickListener(this));

		TextView textHeadline = (TextView) findViewById(R.id.textHeadline);
		TextView textItem1 = (TextView) findViewById(R.id.textItem1);
		TextView textItem2 = (TextView) findViewById(R.id.textItem2);

		ViewSwitcher mViewSwitcher = (ViewSwitcher) findViewById(R.id.viewSwitcher);

		Button bBar = (Button) findViewById(R.id.imageBarChart);
		bBar.setBackgroundResource(R.mipmap.ko_dashboard_bar_graph_selected);

		Button bPie = (Button) findViewById(R.id.imagePieChart);
		bPie.setBackgroundResource(R.mipmap.ko_dashboard_circle_graph_unselected);

		// Needs the launching intent to carry extras with an AccountInfo under this key;
		// getExtras() returning null would throw here.
		accountInfo = (AccountInfo) getIntent().getExtras().getSerializable("keyAccountInfo");

		buildBarChart(accountInfo);
		buildPieChart(accountInfo);

		// Order matters: the ViewSwitcher first shows its first child, the bar chart, matching the
		// initial button images.
		mViewSwitcher.addView(barChart);
		mViewSwitcher.addView(pieChart);

		bBar.setOnClickListener(new DetailBarChartClickListener(this, textHeadline, textItem1, textItem2, bBar, bPie, mViewSwitcher));
		bPie.setOnClickListener(new DetailPieChartClickListener(this, textHeadline, textItem1, textItem2, bBar, bPie, mViewSwitcher));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Log.i("MyLog", "ActivityNfcTouchToDashboardDetail,-onDestroy-");
	}

	@Override
	protected void onNewIntent(Intent intent) {

		// Does not call nfcController.handleIntent, so tag touches here have no effect beyond this
		// log.
		Log.i("MyLog", "ActivityNfcTouchToDashboardDetail,onNewIntent.");
	}

	@Override
	protected void onPause() {
		super.onPause();
		nfcController.pause();
		Log.i("MyLog", "ActivityNfcTouchToDashboardDetail,-onPause---");
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		Log.i("MyLog", "ActivityNfcTouchToDashboardDetail,-onRestart+");
	}

	@Override
	protected void onResume() {
		super.onResume();
		nfcController.resume();
		Log.i("MyLog", "ActivityNfcTouchToDashboardDetail,+onResume+++");
	}

	@Override
	protected void onStart() {
		super.onStart();
		Log.i("MyLog", "ActivityNfcTouchToDashboardDetail,+onStart++");
		// Registers the crash reporter each time the screen becomes visible.
		CrashReporter.getInstance().register(this);
		ActivityUtils.loadOnce(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		Log.i("MyLog", "ActivityNfcTouchToDashboardDetail,-onStop--");
	}
}
