/*
 * Starts a background read, with a fixed five-byte command, each time an NFC tag intent arrives.
 * onCreate builds the command, nfcController, lock, readTask (a DashboardWorkerRunnable) and
 * handler (a DashboardHandler2), the latter two built with this activity. onResume and onPause
 * resume and pause nfcController. onNewIntent passes the tag to nfcController and starts a new
 * thread on readTask only when the result is 1 and no worker is alive. Back presses are consumed;
 * the title button carries the back listener.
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
import my.company.name.mui2gen.log.CrashReporter;
import my.company.name.mui2gen.nfc.ActivityLifecycleHelper;
import my.company.name.mui2gen.result.MrResult;

public class ActivityNfcTouchToDashboard extends Activity {
	/**
	 * Created once in onCreate; each successful touch wraps it in a new Thread.
	 */
	private Runnable readTask;
	/**
	 * Null until the first read starts; its isAlive() state decides whether a new touch is
	 * ignored.
	 */
	Thread worker = null;
	ActivityLifecycleHelper nfcController;
	Object lock;
	Handler handler;
	Intent intent;
	byte[] commandArray;

	/**
	 * The timing fields and result are not read anywhere in this class.
	 */
	int writeWaitMs = 200;
	int pollMs = 200;
	int timeoutMs = 800;

	MrResult result;

	/**
	 * Same full-screen, non-cancellable alert as the copy screen, but closed through a
	 * DashboardNotifyDismissListener holding this dialog.
	 */
	final void showAlertDialog(String msg) {
		final Dialog mod = new Dialog(this, R.style.dialog);
		View view;

		if (DialogHelper.darkMode)
			view = LayoutInflater.from(this).inflate(R.layout.v2_dialog_nfc_touch_alert, null);
		else
			view = LayoutInflater.from(this).inflate(R.layout.dialog_nfc_touch_alert, null);

		((TextView) view.findViewById(R.id.tvNfcAlertMsg)).setText(msg);
        ((Button) view.findViewById(R.id.btnClose)).setOnClickListener(new DashboardNotifyDismissListener(this, mod));

		mod.setCancelable(false);
		mod.setCanceledOnTouchOutside(false);
		mod.setContentView(view);

		mod.show();
		Window window = mod.getWindow();
		window.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams lps = window.getAttributes();
		lps.width = WindowManager.LayoutParams.MATCH_PARENT;
		lps.height = WindowManager.LayoutParams.MATCH_PARENT;
		window.setAttributes(lps);
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Swallows back key-down so the system never finishes this screen on back.
		if(event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK){
			return true;
	    }
		return super.dispatchKeyEvent(event); 
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.e("MyLog", "ActivityNfcTouchToDashboard,+onCreate+");

		// requestWindowFeature has to come before setContentView, and setFeatureInt after it, for
		// the custom title to apply.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.activity_nfc_touch_dashboard);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.ab_db);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		MyApplication.getInstance().addActivity(this);

		// Fixed command built in code rather than read from the launching intent, so every read
		// sends the same five bytes.
		commandArray = new byte[5];
		commandArray[0] = (byte) 0x01;
		commandArray[1] = (byte) 0x02;
		commandArray[2] = (byte) 0x05;
		commandArray[3] = (byte) 0x05;
		commandArray[4] = (byte) 0x00;

		nfcController = new ActivityLifecycleHelper(this);

		lock = new Object();

		readTask = new DashboardWorkerRunnable(this);
		handler = new DashboardHandler2(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Log.e("MyLog", "ActivityNfcTouchToDashboard,-onDestroy-");
	}

	@Override
	protected void onNewIntent(Intent intent) {

		this.intent = intent;// target intent

		// Guard against overlapping reads: while the worker lives, new tag intents are only
		// logged.
		if (worker != null && worker.isAlive()) {
			Log.i("MyLog", "ActivityNfcTouchToDashboard,Prevent a reentrant call.");
		} else {
			Log.i("MyLog", "ActivityNfcTouchToDashboard,Mission start.");
			// Only 1 starts a read; -3 and -4 show MrResult's connection message; other codes are
			// ignored here.
			int result = nfcController.handleIntent(intent);

			if (result == 1) {
				// Start at the worker thread.
				worker = new Thread(readTask);
				worker.start();

			} else if (result == -3 || result == -4) {
				Log.e("MyLog", "ActivityNfcTouchToDashboard,onNewIntent NFC error.");
				showAlertDialog(MrResult.getConnectionMessage(this.getApplicationContext(),result));
			}

		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		nfcController.pause();
		Log.e("MyLog", "ActivityNfcTouchToDashboard,-onPause---");
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		Log.e("MyLog", "ActivityNfcTouchToDashboard,-onRestart+");
	}

	@Override
	protected void onResume() {
		super.onResume();

		nfcController.resume();

		Log.e("MyLog", "ActivityNfcTouchToDashboard,+onResume+++");
	}

	@Override
	protected void onStart() {
		super.onStart();

		Log.e("MyLog", "ActivityNfcTouchToDashboard,+onStart++");
		CrashReporter.getInstance().register(this);
		ActivityUtils.loadOnce(this);
		ActivityUtils.releaseToneGenerator();

		Button btnTitle = (Button)findViewById(R.id.btnTitle);
		// Title text and back listener are reapplied on every onStart.
		btnTitle.setText(R.string.str_title_dashboard);
        btnTitle.setOnClickListener(new DashboardBackClickListener(this));
	}

	@Override
	protected void onStop() {
		super.onStop();
		Log.e("MyLog", "ActivityNfcTouchToDashboard,-onStop--");
	}

}
