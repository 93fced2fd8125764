/*
 * Screen that takes a byte array and an IP filter string from its launch intent, logs them, and
 * then waits for NFC intents delivered to onNewIntent. Each intent is passed to
 * ActivityLifecycleHelper.handleIntent. A result of 1 runs the shared missionRunnable on a new
 * background thread, and -3 or -4 shows a full-screen alert with the connection message. The
 * helper is paused and resumed with the activity. The handler, lock and timing fields are
 * package-visible state created alongside the runnable and handler, which both receive this
 * activity.
 */
package my.company.name.mui2gen.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import my.company.name.mui2gen.R;
import my.company.name.mui2gen.dialog.DialogHelper;
import my.company.name.mui2gen.nfc.ActivityLifecycleHelper;
import my.company.name.mui2gen.log.CrashReporter;
import my.company.name.mui2gen.result.MrResult;

public class ActivityNfcTouchToIPFilter extends Activity {
	/**
	 * Built in onCreate as an IPFilterHandler bound to this activity.
	 */
	Handler handler;
	MrResult result;
	/**
	 * A fresh monitor object per activity instance, created in onCreate and package-visible to
	 * other classes in this package.
	 */
	Object lock;
	Intent intent;
	ActivityLifecycleHelper lifecycleHelper;
	/**
	 * Default timing values 200, 200 and 800; they are mutable package fields, not constants.
	 */
	int writeWaitMs = 200;
	int pollMs = 200;
	int timeoutMs = 800;
	private Runnable missionRunnable;
	/**
	 * Non-null once a mission has started; onNewIntent checks isAlive() on it so a second touch
	 * cannot start an overlapping thread.
	 */
	Thread missionThread = null;
	byte[] commandArray;
	String ipFilterCombine;

	/**
	 * Picks the success layout from DialogHelper.darkMode and makes the dialog non-cancelable by
	 * back key or outside touch. The close listener receives both the activity and the dialog.
	 * After show(), decor padding is cleared and the window is set to MATCH_PARENT so the dialog
	 * covers the whole screen.
	 */
	final void showSuccessDialog() {
		final Dialog dialog = new Dialog(ActivityNfcTouchToIPFilter.this, R.style.dialog);
		View view = null;
		if (DialogHelper.darkMode) {
			view = LayoutInflater.from(ActivityNfcTouchToIPFilter.this).inflate(R.layout.v2_dialog_nfc_touch_setup_success_reset, null);
		} else {
			view = LayoutInflater.from(ActivityNfcTouchToIPFilter.this).inflate(R.layout.dialog_nfc_touch_setup_success_reset, null);
		}
		Button btnClose = ((Button) view.findViewById(R.id.btnClose));
		btnClose.setOnClickListener(new IPFilterFinishDialogListener(ActivityNfcTouchToIPFilter.this, dialog));
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setContentView(view);
		dialog.show();
		Window window = dialog.getWindow();
		window.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.MATCH_PARENT;
		window.setAttributes(lp);
	}

	/**
	 * Same full-screen, non-cancelable setup as the success dialog, but it puts the given message
	 * into tvNfcAlertMsg and uses a different close listener; onNewIntent calls it for connection
	 * results -3 and -4.
	 */
	final void showAlertDialog(String message) {
		final Dialog dialog = new Dialog(ActivityNfcTouchToIPFilter.this, R.style.dialog);
		View view = null;
		if (DialogHelper.darkMode) {
			view = LayoutInflater.from(ActivityNfcTouchToIPFilter.this).inflate(R.layout.v2_dialog_nfc_touch_alert, null);
		} else {
			view = LayoutInflater.from(ActivityNfcTouchToIPFilter.this).inflate(R.layout.dialog_nfc_touch_alert, null);
		}
		TextView tvMessage = (TextView) view.findViewById(R.id.tvNfcAlertMsg);
		tvMessage.setText(message);
		Button btnClose = (Button) view.findViewById(R.id.btnClose);
		btnClose.setOnClickListener(new IPFilterNotifyDismissListener(ActivityNfcTouchToIPFilter.this, dialog));
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setContentView(view);
		dialog.show();
		Window window = dialog.getWindow();
		window.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.MATCH_PARENT;
		window.setAttributes(lp);
	}

	/**
	 * Example: ("A.java", "onCreate", 42, "mArrayCommand[0]", "1") logs
	 * "A.java,#onCreate#,Line=42,mArrayCommand[0]=1." followed by a newline, "~" and a newline, at
	 * debug level under the tag MyLog.
	 */
	private void logTrace(String fileName, String callerMethod, int sourceLine, String object, String value) {
		Log.d("MyLog", fileName + ",#" + callerMethod + "#,Line=" + sourceLine + "," + object + "=" + value + ".\n~\n");
	}

	/**
	 * Consuming the back key's down event keeps it from reaching the default handling, so the
	 * hardware back key does not close this screen; other keys and the up event still go to super.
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
		Log.e("MyLog", "ActivityNfcTouchToIPFilter,+onCreate+");
		try {
			if (getIntent() != null) {
				Bundle extras = getIntent().getExtras();
				commandArray = new byte[13];
				// If the extras or the array are missing, a NullPointerException is raised here or
				// in the loop; the catch passes it to CrashReporter, and onCreate still goes on to
				// the window setup.
				commandArray = extras.getByteArray("keyArrayTransfer");
				ipFilterCombine = extras.getString("keyStrIpFilterCombine");
				// Logs exactly 13 elements. The same stack frame is fetched three times to get its
				// file, method and line.
				for (int i = 0; i < 13; i++) {
					logTrace(Thread.currentThread().getStackTrace()[2].getFileName(), Thread.currentThread().getStackTrace()[2].getMethodName(),
							Thread.currentThread().getStackTrace()[2].getLineNumber(), "mArrayCommand[" + i + "]", commandArray[i] + "");
				}
				logTrace(Thread.currentThread().getStackTrace()[2].getFileName(), Thread.currentThread().getStackTrace()[2].getMethodName(), Thread
						.currentThread().getStackTrace()[2].getLineNumber(), "mStrIpFilterCombine", ipFilterCombine + "");
			}
		} catch (NullPointerException npe) {
			CrashReporter.getInstance().handleException(Thread.currentThread(), npe);
		}
		// requestWindowFeature must run before setContentView, and setFeatureInt after it, for the
		// custom title layout to apply.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.activity_nfc_touch_setup_network_ip_filter_individual);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.ab_ss);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		MyApplication.getInstance().addActivity(ActivityNfcTouchToIPFilter.this);
		lifecycleHelper = new ActivityLifecycleHelper(ActivityNfcTouchToIPFilter.this);
		lock = new Object();
		// The runnable and handler are built once; onNewIntent wraps this same runnable in a new
		// Thread for each mission.
		missionRunnable = new IPFilterSendRunnable(ActivityNfcTouchToIPFilter.this);
		handler = new IPFilterHandler(ActivityNfcTouchToIPFilter.this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Log.e("MyLog", "ActivityNfcTouchToIPFilter,-onDestroy-");
	}

	@Override
	protected void onNewIntent(Intent intent) {
		// Stored before the reentrancy check, so an intent that arrives during a running mission
		// still replaces this.intent even though it is not handled.
		this.intent = intent;
		if (missionThread != null && missionThread.isAlive()) {
			Log.i("MyLog", "ActivityNfcTouchToIPFilter,Prevent a reentrant call.");
		} else {
			Log.i("MyLog", "ActivityNfcTouchToIPFilter,Mission start.");
			int result = lifecycleHelper.handleIntent(intent);
			// Only 1 starts a mission; -3 and -4 show the alert, and any other result is ignored
			// without feedback.
			if (result == 1) {
				missionThread = new Thread(missionRunnable);
				missionThread.start();
			} else if (result == -3 || result == -4) {
				Log.e("MyLog", "ActivityNfcTouchToIPFilter,onNewIntent NFC error.");
				showAlertDialog(MrResult.getConnectionMessage(getApplicationContext(), result));
			}
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Paired with resume() in onResume; both need the lifecycleHelper that onCreate builds.
		lifecycleHelper.pause();
		Log.e("MyLog", "ActivityNfcTouchToIPFilter,-onPause---");
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		Log.e("MyLog", "ActivityNfcTouchToIPFilter,-onRestart+");
	}

	@Override
	protected void onResume() {
		super.onResume();
		lifecycleHelper.resume();
		Log.e("MyLog", "ActivityNfcTouchToIPFilter,+onResume+++");
	}

	@Override
	protected void onStart() {
		super.onStart();
		Log.e("MyLog", "ActivityNfcTouchToIPFilter,+onStart++");
		CrashReporter.getInstance().register(ActivityNfcTouchToIPFilter.this);
		ActivityUtils.loadOnce(ActivityNfcTouchToIPFilter.this);
		ActivityUtils.releaseToneGenerator();

		// Wired in onStart, after onCreate's setContentView has made btnTitle findable, so the
		// text and listener are reapplied on every restart.
		Button btnTitle = (Button) findViewById(R.id.btnTitle);
		btnTitle.setText(getResources().getString(R.string.str_title_msg_ip_filter_individual_login));
		btnTitle.setOnClickListener(new IPFilterBackClickListener(ActivityNfcTouchToIPFilter.this));
	}

	@Override
	protected void onStop() {
		super.onStop();
		Log.e("MyLog", "ActivityNfcTouchToIPFilter,-onStop--");
	}
}
