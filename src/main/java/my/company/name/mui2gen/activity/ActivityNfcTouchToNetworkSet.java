/*
 * Screen that reads a byte array from its launch intent, logs 18 of its entries, and then handles
 * NFC intents arriving through onNewIntent. ActivityLifecycleHelper.handleIntent classifies each
 * intent. A result of 1 runs the shared NetworkSetRunnable on a new thread, and -3 or -4 shows a
 * full-screen alert. missionThread blocks a second mission while one is alive. The helper is
 * paused and resumed with the activity, and the handler, lock and timing fields are
 * package-visible state set up next to the runnable and handler that receive this activity.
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

public class ActivityNfcTouchToNetworkSet extends Activity {
	/**
	 * Built in onCreate as a NetworkSetHandler bound to this activity.
	 */
	Handler handler;
	MrResult result;
	/**
	 * A new monitor object per activity instance, created in onCreate.
	 */
	Object lock;
	Intent intent;
	ActivityLifecycleHelper lifecycleHelper;
	/**
	 * Default timing values 200, 200 and 800, left mutable at package level.
	 */
	int writeWaitMs = 200;
	int pollMs = 200;
	int timeoutMs = 800;
	private Runnable missionRunnable;
	/**
	 * Kept after a mission ends; onNewIntent only starts a new thread when this is null or no
	 * longer alive.
	 */
	Thread missionThread = null;
	byte[] commandArray;

	/**
	 * The layout follows DialogHelper.darkMode, and the dialog cannot be dismissed by back key or
	 * outside touch, only through NetworkSetNotifyDismissListener2, which gets the activity and
	 * the dialog. Once shown, decor padding is zeroed and the window is sized to MATCH_PARENT.
	 */
	final void showSuccessDialog() {
		final Dialog dialog = new Dialog(ActivityNfcTouchToNetworkSet.this, R.style.dialog);
		View view = null;
		if (DialogHelper.darkMode) {
			view = LayoutInflater.from(ActivityNfcTouchToNetworkSet.this).inflate(R.layout.v2_dialog_nfc_touch_setup_success_reset, null);
		} else {
			view = LayoutInflater.from(ActivityNfcTouchToNetworkSet.this).inflate(R.layout.dialog_nfc_touch_setup_success_reset, null);
		}
		Button btnClose = ((Button) view.findViewById(R.id.btnClose));
		btnClose.setOnClickListener(new NetworkSetNotifyDismissListener2(ActivityNfcTouchToNetworkSet.this, dialog));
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
	 * Shows the given message full screen using the same non-cancelable setup as the success
	 * dialog, closed through NetworkSetNotifyDismissListener; used for connection results -3 and
	 * -4.
	 */
	final void showAlertDialog(String message) {
		final Dialog dialog = new Dialog(ActivityNfcTouchToNetworkSet.this, R.style.dialog);
		View view = null;
		if (DialogHelper.darkMode) {
			view = LayoutInflater.from(ActivityNfcTouchToNetworkSet.this).inflate(R.layout.v2_dialog_nfc_touch_alert, null);
		} else {
			view = LayoutInflater.from(ActivityNfcTouchToNetworkSet.this).inflate(R.layout.dialog_nfc_touch_alert, null);
		}
		TextView tvMessage = (TextView) view.findViewById(R.id.tvNfcAlertMsg);
		tvMessage.setText(message);
		Button btnClose = (Button) view.findViewById(R.id.btnClose);
		btnClose.setOnClickListener(new NetworkSetNotifyDismissListener(ActivityNfcTouchToNetworkSet.this, dialog));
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
	 * Joins its arguments into one debug line under the tag MyLog, for example
	 * "A.java,#onCreate#,Line=7,mArrayCommand[3]=0." followed by "\n~\n".
	 */
	private void logTrace(String fileName, String callerMethod, int sourceLine, String object, String value) {
		Log.d("MyLog", fileName + ",#" + callerMethod + "#,Line=" + sourceLine + "," + object + "=" + value + ".\n~\n");
	}

	/**
	 * Returning true on the back key's down event swallows it, so the back key does not leave this
	 * screen; every other event goes to super.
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
		Log.e("MyLog", "ActivityNfcTouchToNetworkSet,+onCreate+");
		try {
			if (getIntent() != null) {
				Bundle extras = getIntent().getExtras();
				commandArray = new byte[18];
				// A missing extras bundle or array leads to a NullPointerException that the catch
				// reports to CrashReporter; the window setup below still runs.
				commandArray = extras.getByteArray("keyArrayTransfer");
				// Logs exactly 18 elements, reading the file, method and line from the same stack
				// frame.
				for (int i = 0; i < 18; i++) {
					logTrace(Thread.currentThread().getStackTrace()[2].getFileName(), Thread.currentThread().getStackTrace()[2].getMethodName(),
							Thread.currentThread().getStackTrace()[2].getLineNumber(), "mArrayCommand[" + i + "]", commandArray[i] + "");
				}
			}
		} catch (NullPointerException npe) {
			CrashReporter.getInstance().handleException(Thread.currentThread(), npe);
		}
		// The custom title feature has to be requested before setContentView, and its layout set
		// after it.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.activity_nfc_touch_setup_network_ip_address);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.ab_ss);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		MyApplication.getInstance().addActivity(ActivityNfcTouchToNetworkSet.this);
		lifecycleHelper = new ActivityLifecycleHelper(ActivityNfcTouchToNetworkSet.this);
		lock = new Object();
		// Created once per activity; each accepted intent runs this same runnable on a fresh
		// Thread.
		missionRunnable = new NetworkSetRunnable(ActivityNfcTouchToNetworkSet.this);
		handler = new NetworkSetHandler(ActivityNfcTouchToNetworkSet.this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Log.e("MyLog", "ActivityNfcTouchToNetworkSet,-onDestroy-");
	}

	@Override
	protected void onNewIntent(Intent intent) {
		// Assigned even when the intent is then rejected as reentrant.
		this.intent = intent;
		if (missionThread != null && missionThread.isAlive()) {
			Log.i("MyLog", "ActivityNfcTouchToNetworkSet,Prevent a reentrant call.");
		} else {
			Log.i("MyLog", "ActivityNfcTouchToNetworkSet,Mission start.");
			int result = lifecycleHelper.handleIntent(intent);
			// 1 starts the mission; -3 and -4 produce an alert; all other results do nothing.
			if (result == 1) {
				missionThread = new Thread(missionRunnable);
				missionThread.start();
			} else if (result == -3 || result == -4) {
				Log.e("MyLog", "ActivityNfcTouchToNetworkSet,onNewIntent NFC error.");
				showAlertDialog(MrResult.getConnectionMessage(getApplicationContext(), result));
			}
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Mirrors lifecycleHelper.resume() in onResume.
		lifecycleHelper.pause();
		Log.e("MyLog", "ActivityNfcTouchToNetworkSet,-onPause---");
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		Log.e("MyLog", "ActivityNfcTouchToNetworkSet,-onRestart+");
	}

	@Override
	protected void onResume() {
		super.onResume();
		lifecycleHelper.resume();
		Log.e("MyLog", "ActivityNfcTouchToNetworkSet,+onResume+++");
	}

	@Override
	protected void onStart() {
		super.onStart();
		Log.e("MyLog", "ActivityNfcTouchToNetworkSet,+onStart++");
		CrashReporter.getInstance().register(ActivityNfcTouchToNetworkSet.this);
		ActivityUtils.loadOnce(ActivityNfcTouchToNetworkSet.this);
		ActivityUtils.releaseToneGenerator();

		// Looked up in onStart, which relies on onCreate having already set the content view; it
		// is rewired on each start.
		Button btnTitle = (Button) findViewById(R.id.btnTitle);
		btnTitle.setText(getResources().getString(R.string.str_option_title_setup_network));
		btnTitle.setOnClickListener(new NetworkSetBackClickListener(ActivityNfcTouchToNetworkSet.this));
	}

	@Override
	protected void onStop() {
		super.onStop();
		Log.e("MyLog", "ActivityNfcTouchToNetworkSet,-onStop--");
	}
}
