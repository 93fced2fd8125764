package my.company.name.mui2gen.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import my.company.name.mui2gen.R;
import my.company.name.mui2gen.dialog.DialogHelper;
import my.company.name.mui2gen.nfc.ActivityLifecycleHelper;

/**
 * Lists saved job history newest first. Tapping an entry copies that row's settings into the
 * shared ActivityUtils fields.
 */
public class ActivityJobHistory extends Activity {

	// Full list as provided by the SQL data manager,
	// reverse order by jobHistory ID.
	List historyList;
	// Backend of the display list.
	JobHistoryAdapter historyAdapter;
	// GUI element of the display list.
	ListView historyListView;
	// Lifecycle control structure.
	private ActivityLifecycleHelper controller;

	// List scroll position and top offset.
	int savedPosition = 0;
	int savedTop = 0;

	/**
	 * Builds one map per history row with the keys historyName, historyImage and historyTime.
	 * ActivityUtils.jhCurrentSum bounds the loop, so onStart must set it before this runs.
	 */
	private List buildHistoryList() {
		List entries = new ArrayList ();
		entries.clear(); // Cleanup for safety.

		// refresh job history data
		ActivityUtils.jhMinId = ActivityUtils.sqlDataStore.getMinId(" JobHistory ");
		Log.e("ActJobHistory", "Data.curMinJobHistoryID=" + ActivityUtils.jhMinId);
		ActivityUtils.jhMaxId = ActivityUtils.sqlDataStore.getMaxId(" JobHistory ");
		Log.e("ActJobHistory", "Data.curMaxJobHistoryID=" + ActivityUtils.jhMaxId);

		// Reads ids from the largest downward. With a max id of 12 and a sum of 3 it fetches rows
		// 12, 11 and 10, so list position i maps to id jhMaxId - i.
		for (int i = 0; i < ActivityUtils.jhCurrentSum; i++) {
			HashMap<String, Object> item = new HashMap<String, Object>();
			// one line of job history
			Map<String, Object> data = ActivityUtils.sqlDataStore.getRow(
					" JobHistory ", ActivityUtils.jhMaxId - i);
			item.put("historyName", data.get("name"));
			item.put("historyImage", data.get("default_large_image"));
			item.put("historyTime", data.get("print_date"));
			entries.add(item);
		}

		return entries;
	}

	// click job history to load history job configuration.
	final void loadHistoryEntry(int position) {
		// One line of job history
		Map<String, Object> data = ActivityUtils.sqlDataStore.getRow(
				" JobHistory ", ActivityUtils.jhMaxId - position);
		// Uses the same position-to-id mapping as buildHistoryList, so jhMaxId must not
		// change between building the list and the tap. Slot 0 takes the type, slots 1 to 15 the
		// current settings and slots 16 to 29 the defaults.
		ActivityUtils.jobNameInit = (String) data.get("name");
		ActivityUtils.defaultIntsB[0] = (Integer) data.get("type");
		ActivityUtils.defaultIntsB[1] = (Integer) data.get("current_copy_quantity");
		ActivityUtils.defaultIntsB[2] = (Integer) data.get("current_two_sided");
		ActivityUtils.defaultIntsB[3] = (Integer) data.get("current_pages_per_side");
		ActivityUtils.defaultIntsB[4] = (Integer) data.get("current_collated");
		ActivityUtils.defaultIntsB[5] = (Integer) data.get("current_original_type");
		ActivityUtils.defaultIntsB[6] = (Integer) data.get("current_lighten_darken");
		ActivityUtils.defaultIntsB[7] = (Integer) data.get("current_reduce_enlarge");
		ActivityUtils.defaultIntsB[8] = (Integer) data.get("current_original_size");
		ActivityUtils.defaultIntsB[9] = (Integer) data.get("current_paper_supply_tray");
		ActivityUtils.defaultIntsB[10] = (Integer) data.get("current_supply_paper_size");
		ActivityUtils.defaultIntsB[11] = (Integer) data.get("current_free_define_zoom");
		ActivityUtils.defaultIntsB[12] = (Integer) data.get("current_paper_class");
		ActivityUtils.defaultIntsB[13] = (Integer) data.get("current_large_image");
		ActivityUtils.defaultIntsB[14] = (Integer) data.get("current_small_image");
		ActivityUtils.defaultIntsB[15] = (Integer) data.get("id_card_copy");
		ActivityUtils.defaultIntsB[16] = (Integer) data.get("default_copying_quantity");
		ActivityUtils.defaultIntsB[17] = (Integer) data.get("default_two_sided");
		ActivityUtils.defaultIntsB[18] = (Integer) data.get("default_pages_per_side");
		ActivityUtils.defaultIntsB[19] = (Integer) data.get("default_collated");
		ActivityUtils.defaultIntsB[20] = (Integer) data.get("default_original_type");
		ActivityUtils.defaultIntsB[21] = (Integer) data.get("default_lighten_darken");
		ActivityUtils.defaultIntsB[22] = (Integer) data.get("default_reduce_enlarge");
		ActivityUtils.defaultIntsB[23] = (Integer) data.get("default_original_size");
		ActivityUtils.defaultIntsB[24] = (Integer) data.get("default_paper_supply_tray");
		ActivityUtils.defaultIntsB[25] = (Integer) data.get("default_supply_paper_size");
		ActivityUtils.defaultIntsB[26] = (Integer) data.get("default_free_define_zoom");
		ActivityUtils.defaultIntsB[27] = (Integer) data.get("default_paper_class");
		ActivityUtils.defaultIntsB[28] = (Integer) data.get("default_large_image");
		ActivityUtils.defaultIntsB[29] = (Integer) data.get("default_small_image");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.e("ActJobHistory", "+onCreate+");

		// The custom title must be requested before setContentView, and setFeatureInt only after
		// it. Android rejects a feature request once content is set.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		if (DialogHelper.darkMode) {
			setContentView(R.layout.v2_activity_job_history);
		} else {
			setContentView(R.layout.activity_job_history);
		}
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.ab_jh);

		// Collect and manage this activity for cleanup purpose.
		MyApplication.getInstance().addActivity(this);

		controller = new ActivityLifecycleHelper(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Log.e("ActJobHistory", "-onDestroy-");
	}

	@Override
	protected void onNewIntent(Intent intent) {
		Log.i("ActJobHistory", "onNewIntent.");
	}

	@Override
	protected void onPause() {
		super.onPause();

		controller.pause();

		Log.e("ActJobHistory", "-onPause---");
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		Log.e("ActJobHistory", "-onRestart+");
	}

	@Override
	protected void onResume() {
		super.onResume();

		controller.resume();

		Log.e("ActJobHistory", "+onResume+++");
	}

	@Override
	protected void onStart() {
		super.onStart();
		Log.e("ActJobHistory", "+onStart++");

		// Register exception handler.
		my.company.name.mui2gen.log.CrashReporter.getInstance()
				.register(this);

		ActivityUtils.loadOnce(this);

		// Register ActivityJobHistory specific button tap actions.

		Button title = (Button) findViewById(R.id.btnTitle);
		title.setText(R.string.str_overflow_job_history);
		title.setOnClickListener(new JobHistoryBackListener(this));

		Button diagnostic = (Button) findViewById(R.id.btnDiagJh);
		diagnostic.setOnClickListener(new JobHistoryNfcListener(this));

        TextView noHistoryAlert = (TextView) findViewById(R.id.tvJobHistoryEmpty);
        historyListView = (ListView) findViewById(R.id.lvJobHistory);

        // Counted on every start and before buildHistoryList, so the list includes rows added
        // while the activity was stopped.
        ActivityUtils.jhCurrentSum = ActivityUtils.sqlDataStore.getItemCount(" JobHistory ");
        Log.e("ActJobHistory", "Data.jhCurrentSum="+ActivityUtils.jhCurrentSum);

        // Show the empty-history text only when there is no history.
        if (ActivityUtils.jhCurrentSum == 0) {
            // Opaque white shows the text. 0xFFFFFF has a zero alpha byte, so the text is drawn
            // fully transparent and hidden while the view keeps its place.
            noHistoryAlert.setTextColor(0xFFFFFFFF);
        } else {
            noHistoryAlert.setTextColor(0xFFFFFF);
        }


		// Build the list adapter.
		historyList = buildHistoryList();
		historyAdapter = new JobHistoryAdapter(this, this);

		historyListView.setAdapter(historyAdapter);
		Log.e("ActJobHistory", "curPos = " + savedPosition + " top = " + savedTop);
		// Applied after setAdapter so the position refers to the new adapter's rows. Both saved
		// values start at 0, the top of the list.
		historyListView.setSelectionFromTop(savedPosition, savedTop);

		// Handle list view item click
		historyListView.setOnItemClickListener(new JobHistoryItemClickListener(this));

	}

	@Override
	protected void onStop() {
		super.onStop();
		Log.e("ActJobHistory", "-onStop--");
	}
}
