/*
 * Screen whose onCreate builds a fixed six-byte command and then waits for NFC intents in
 * onNewIntent. ActivityLifecycleHelper.handleIntent returns a code. With 1, Report01ShowRunnable
 * runs on a new thread if no earlier mission thread is alive. With -3 or -4, a DarkModeAlertDialog
 * shows the connection message. The helper follows the activity's pause and resume.
 */
package my.company.name.mui2gen.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import my.company.name.mui2gen.R;
import my.company.name.mui2gen.dialog2.DarkModeAlertDialog;
import my.company.name.mui2gen.nfc.ActivityLifecycleHelper;
import my.company.name.mui2gen.log.CrashReporter;
import my.company.name.mui2gen.result.MrResult;

/**
 * NFC screen with a fixed command array; payloadTimeoutMs is declared alongside the other timing fields.
 */
public class ActivityNfcTouchToReport01Show extends Activity {
	/**
	 * Built in onCreate as a Report01ShowHandler bound to this activity.
	 */
	Handler handler;
	MrResult result;
	Object lock;
	Intent intent;
	ActivityLifecycleHelper lifecycleHelper;
	/**
	 * Defaults 200, 200, 800 and 800, all mutable package fields.
	 */
	int writeWaitMs = 200;
	int pollMs = 200;
	int timeoutMs = 800;
	int payloadTimeoutMs = 800;
	private Runnable missionRunnable;
	/**
	 * A non-null, still-alive thread makes onNewIntent refuse to start another mission.
	 */
	Thread missionThread = null;
	byte[] commandArray;

	/**
	 * Swallowing the back key's down event stops the default back handling, so the key does not
	 * close the screen.
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		if (event.getAction() == KeyEvent.ACTION_DOWN) { // 按下
			if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
				return true;
			}
		}
		return super.dispatchKeyEvent(event);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.e("MyLog", "ActivityNfcTouchToReport01Show,+onCreate+");
		// The custom title feature must be requested before setContentView, and setFeatureInt
		// follows it.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.activity_nfc_touch_report_show);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.ab_db);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		MyApplication.getInstance().addActivity(ActivityNfcTouchToReport01Show.this);

		// Fixed bytes 1, 2, 6, 7, 0, 1; ActivityNfcTouchToReport02Show uses the same bytes with a
		// final 2.
		commandArray = new byte[6];
		commandArray[0] = 1;
		commandArray[1] = 2;
		commandArray[2] = 6;
		commandArray[3] = 7;
		commandArray[4] = 0;
		commandArray[5] = 1;
		lifecycleHelper = new ActivityLifecycleHelper(ActivityNfcTouchToReport01Show.this);
		lock = new Object();
		// Created once; every accepted intent gets a new Thread around this runnable.
		missionRunnable = new Report01ShowRunnable(ActivityNfcTouchToReport01Show.this);
		handler = new Report01ShowHandler(ActivityNfcTouchToReport01Show.this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Log.e("MyLog", "ActivityNfcTouchToReport01Show,-onDestroy-");
	}

	@Override
	protected void onNewIntent(Intent intent) {
		// Overwritten even for an intent that arrives while a mission is running and is then
		// ignored.
		this.intent = intent;
		if (missionThread != null && missionThread.isAlive()) {
			Log.i("MyLog", "ActivityNfcTouchToReport01Show,Prevent a reentrant call.");
		} else {
			Log.i("MyLog", "ActivityNfcTouchToReport01Show,Mission start.");
			int result = lifecycleHelper.handleIntent(intent);
			// 1 starts the mission; -3 and -4 alert; anything else passes without feedback.
			if (result == 1) {
				missionThread = new Thread(missionRunnable);
				missionThread.start();
			} else if (result == -3 || result == -4) {
				Log.e("MyLog", "ActivityNfcTouchToReport01Show,onNewIntent NFC error.");
				DarkModeAlertDialog ad = new DarkModeAlertDialog(this);
				ad.setMessage(MrResult.getConnectionMessage(getApplicationContext(), result));
				// Report01ShowDismissListener is given the activity and the dialog and is attached
				// to the close button labelled from str_option_msg_close.
				ad.setButton(getResources().getString(R.string.str_option_msg_close), new Report01ShowDismissListener(this, ad));
				ad.show();
			}
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Balanced by resume() in onResume.
		lifecycleHelper.pause();
		Log.e("MyLog", "ActivityNfcTouchToReport01Show,-onPause---");
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		Log.e("MyLog", "ActivityNfcTouchToReport01Show,-onRestart+");
	}

	@Override
	protected void onResume() {
		super.onResume();
		lifecycleHelper.resume();
		Log.e("MyLog", "ActivityNfcTouchToReport01Show,+onResume+++");
	}

	@Override
	protected void onStart() {
		super.onStart();
		Log.e("MyLog", "ActivityNfcTouchToReport01Show,+onStart++");
		CrashReporter.getInstance().register(ActivityNfcTouchToReport01Show.this);
		ActivityUtils.loadOnce(ActivityNfcTouchToReport01Show.this);
		ActivityUtils.releaseToneGenerator();

		// Found only after onCreate has set the content view; the text and listener are reset on
		// every start.
		Button btnTitle = (Button) findViewById(R.id.btnTitle);
		btnTitle.setText(R.string.str_word_report_show_device_information);
		btnTitle.setOnClickListener(new Report01ShowBackClickListener(ActivityNfcTouchToReport01Show.this));
	}

	@Override
	protected void onStop() {
		super.onStop();
		Log.e("MyLog", "ActivityNfcTouchToReport01Show,-onStop--");
	}
}
