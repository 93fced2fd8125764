/*
 * Runs one NFC-triggered copy job per tag touch, using a byte command passed in by the launching
 * intent. onCreate reads the command from the "keyArrayTransfer" extra and builds the shared
 * pieces: nfcController, lock, copyTask and handler. It also points the static instance field at
 * this activity. onResume and onPause resume and pause nfcController. Each onNewIntent hands the
 * tag intent to nfcController and, on success, starts a new worker thread running copyTask. The
 * worker runnable and the handler are both built with this activity. The back key is swallowed, so
 * the title and R1 buttons set in onStart are the on-screen controls.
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

public class ActivityNfcTouchToCopyPrintInterrupt extends Activity
{
	/**
	 * Built once in onCreate and reused for every worker thread, since a Thread cannot be
	 * restarted but its Runnable can be run again.
	 */
	private Runnable copyTask;
	/**
	 * Null until the first successful tag read; onNewIntent checks isAlive() on it to refuse a
	 * second run while one is still going.
	 */
	Thread worker = null;
	
	ActivityLifecycleHelper nfcController;
	/**
	 * Fresh monitor object created in onCreate; package-visible so classes built with this
	 * activity can reach it.
	 */
	Object lock;
	/**
	 * Latest intent from onNewIntent, stored before the busy check, so it is replaced even when
	 * the touch is then ignored.
	 */
	Intent intent;
	byte[] commandArray;

	/**
	 * The timing fields and result are not read anywhere in this class.
	 */
	int writeWaitMs = 200;
	int pollMs = 200;
	int timeoutMs = 800;

	Handler handler;
	MrResult result;
	/**
	 * Points at the most recently created instance, set in onCreate.
	 */
	public static ActivityNfcTouchToCopyPrintInterrupt instance = null;

	/**
	 * Shows a full-screen dialog that cannot be cancelled by back or an outside touch, so the
	 * close button, whose listener holds this dialog, is the way out. The layout is the v2 or the
	 * plain one, per DialogHelper.darkMode.
	 */
	final void showAlertDialog(String msg) {

		final Dialog mod = new Dialog(this, R.style.dialog);
		View view;
		if (DialogHelper.darkMode)
			view = LayoutInflater.from(this).inflate(R.layout.v2_dialog_nfc_touch_alert, null);
		else
			view = LayoutInflater.from(this).inflate(R.layout.dialog_nfc_touch_alert, null);

		((TextView) view.findViewById(R.id.tvNfcAlertMsg)).setText(msg);
        ((Button) view.findViewById(R.id.btnClose)).setOnClickListener(new CopyPrintInterruptDismissListener(this, mod));

		mod.setCancelable(false);
		mod.setCanceledOnTouchOutside(false);
		mod.setContentView(view);

		mod.show();
		Window window = mod.getWindow();
		// Zero padding plus MATCH_PARENT width and height make the dialog window cover the whole
		// screen.
		window.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams lps = window.getAttributes();
		lps.width = WindowManager.LayoutParams.MATCH_PARENT;
		lps.height = WindowManager.LayoutParams.MATCH_PARENT;
		window.setAttributes(lps);
	}

	/**
	 * Builds one debug line tagged MyLog, e.g. ("A.java","run",42,"x","5") gives
	 * "A.java,#run#,Line=42,x=5." followed by newline, tilde, newline.
	 */
	private void logTrace(String fileName, String methodName, int lineNum, String title, String content) {
		StringBuilder logstring=new StringBuilder();
		logstring.append(fileName);
		logstring.append(",");
		logstring.append("#");
		logstring.append(methodName);
		logstring.append("#,");
		logstring.append("Line=");
		logstring.append(lineNum);
		logstring.append(",");
		logstring.append(title);
		logstring.append("=");
		logstring.append(content);
		logstring.append(".");
		logstring.append("\n~\n");
		Log.d("MyLog",(String) logstring.toString());
	}
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Consuming the back key-down stops the system from finishing the activity; other keys and
		// the back key-up go to the default dispatch.
		if(event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK){
			return true;
	    }
		return super.dispatchKeyEvent(event); 
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.e("MyLog", "ActivityNfcTouchToCopyPrintInterrupt,+onCreate+");

		instance = this;

		// A missing bundle or missing extra surfaces as NullPointerException; it is reported to
		// CrashReporter and setup still continues, possibly with commandArray null.
		try {
	        if (getIntent() != null) {
				Bundle bundle = getIntent().getExtras();
				commandArray = new byte[33];
				commandArray = bundle.getByteArray("keyArrayTransfer");
			    for (int i = 0; i < 33; i++) {
				// Logs the 33 command bytes one per line, tagged with file, method and line read
				// from frame 2 of the current stack trace.
				logTrace(Thread.currentThread().getStackTrace()[2].getFileName(), Thread.currentThread().getStackTrace()[2].getMethodName(),
		                Thread.currentThread().getStackTrace()[2].getLineNumber(), "mArrayCommand[" + i + "]", commandArray[i]+"");
			    } 
			}
		} catch (NullPointerException e) {
			CrashReporter.getInstance().handleException(Thread.currentThread(), e);
		}

		// Window features must be requested before setContentView. The custom title layout is set
		// after it.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.activity_nfc_touch_copy_print_interrupt);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.ab_nfc_touch_copy);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		MyApplication.getInstance().addActivity(this);

		// Created here because onResume, onPause and onNewIntent all call into it, and the
		// lifecycle runs onCreate before any of them.
		nfcController = new ActivityLifecycleHelper(this);

		lock = new Object();

		copyTask = new CopyPrintInterruptWorkerRunnable(this);
		handler = new CopyPrintInterruptHandler(this);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Log.e("MyLog", "ActivityNfcTouchToCopyPrintInterrupt,-onDestroy-");
	}

	@Override
	protected void onNewIntent(Intent intent) {

		this.intent = intent;// target intent

		// Only one worker at a time: a tag touched while it is still running is logged and
		// dropped.
		if (worker != null && worker.isAlive()) {
			Log.i("MyLog", "ActivityNfcTouchToCopyPrintInterrupt,Prevent a reentrant call.");
		} else {
			Log.i("MyLog", "ActivityNfcTouchToCopyPrintInterrupt,Mission start.");
			// A result of 1 starts the worker; -3 or -4 show the connection message from MrResult;
			// any other value does nothing here.
			int result = nfcController.handleIntent(intent);

			if (result == 1) {
				// Start at the worker thread.
				worker = new Thread(copyTask);
				worker.start();

			} else if (result == -3 || result == -4) {
				Log.e("MyLog", "ActivityNfcTouchToCopyPrintInterrupt,onNewIntent NFC error.");
				showAlertDialog(MrResult.getConnectionMessage(this.getApplicationContext(),result));
			}

		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		nfcController.pause();
		Log.e("MyLog", "ActivityNfcTouchToCopyPrintInterrupt,-onPause---");
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		Log.e("MyLog", "ActivityNfcTouchToCopyPrintInterrupt,-onRestart+");
	}

	@Override
	protected void onResume() {
		super.onResume();

		nfcController.resume();

		Log.e("MyLog", "ActivityNfcTouchToCopyPrintInterrupt,+onResume+++");
	}

	@Override
	protected void onStart() {
		super.onStart();

		Log.e("MyLog", "ActivityNfcTouchToCopyPrintInterrupt,+onStart++");
		// Runs on every onStart; re-setting the click listeners replaces the previous ones rather
		// than adding more.
		CrashReporter.getInstance().register(this);
		ActivityUtils.loadOnce(this);
		ActivityUtils.releaseToneGenerator();

        Button btnTitle = (Button) findViewById(R.id.btnTitle);
        btnTitle.setOnClickListener(new CopyPrintInterruptBackListener(this));

		Button btn = (Button) this.findViewById(R.id.btnR1);
        btn.setOnClickListener(new CopyPrintInterruptDiagnosisListener(this));
	}

	@Override
	protected void onStop() {
		super.onStop();
		Log.e("MyLog", "ActivityNfcTouchToCopyPrintInterrupt,-onStop--");
	}
}
