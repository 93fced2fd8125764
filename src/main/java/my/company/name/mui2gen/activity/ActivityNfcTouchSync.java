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
import my.company.name.mui2gen.log.CrashReporter;
import my.company.name.mui2gen.dialog.CopyJobSettings;
import my.company.name.mui2gen.dialog.DialogHelper;
import my.company.name.mui2gen.dialog.MediaSize;
import my.company.name.mui2gen.dialog.NfcResponse;
import my.company.name.mui2gen.nfc.ActivityLifecycleHelper;

/**
 * Activity to perform the NFC Touch "Sync" function.
 */
public class ActivityNfcTouchSync extends Activity {

	ActivityLifecycleHelper nfcHelper;
	Intent lastIntent;

	/**
	 * Built once in onCreate and reused by every worker thread started from onNewIntent.
	 */
	private Runnable syncTask;

	/**
	 * Method to show alert warning dialog to user.
	 * @param errMsg Error message to be passed to the alert dialog
	 */
	final void showAlertDialog(String errMsg){

		Dialog dialog = new Dialog(this, R.style.dialog);
		View view;
		if(DialogHelper.darkMode) {
			view = LayoutInflater.from(this).inflate(R.layout.v2_dialog_nfc_touch_alert, null);
		} else {
			view = LayoutInflater.from(this).inflate(R.layout.dialog_nfc_touch_alert, null);
		}
		TextView tv = (TextView) view.findViewById(R.id.tvNfcAlertMsg);
		tv.setText(errMsg);
		Button btn = (Button) view.findViewById(R.id.btnClose);
		btn.setOnClickListener(new NfcTouchSyncDialogListener(this, dialog));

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

	/* (non-Javadoc)
	 * Handle back-key signal from Android system and disable it
	 * for this activity.
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event){
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
				return true;
			}
		}
		return super.dispatchKeyEvent(event);
	}

	/* (non-Javadoc)
	 * Handle activity creation.
	 * Also initialize instance variables for later use.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.e(TAG, "+onCreate+");
		title = null;
		try{
			Intent intent = getIntent();
			// Only the title is read; this activity takes no mission code.
			if(intent != null){
				// retrieve title of the menu from launch Intent
				title = intent.getStringExtra("deliverStrWhereComeFrom");
				Log.e(TAG, title);
			}
		} catch (NullPointerException npe){
			CrashReporter.getInstance().handleException(Thread.currentThread(), npe);
		}
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.activity_nfc_touch_sync);
		// Uses the ab_nfc_touch_sync title bar, not the shared ab_ss one, so btnTitle comes from
		// this layout.
		getWindow().setFeatureInt( Window.FEATURE_CUSTOM_TITLE, R.layout.ab_nfc_touch_sync);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		MyApplication.getInstance().addActivity(this);
		// initialize instance variables.
		nfcHelper = new ActivityLifecycleHelper(this);
		lock = new Object();
		this.syncTask = new NfcTouchSyncTask(this);
		handler = new NfcTouchSyncHandler(this);
	}

	/* (non-Javadoc)
	 * Handle activity lifecycle.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		Log.e(TAG, "-onDestroy-");
	}

	/* (non-Javadoc)
	 * Trigger NFC-Touch system "sync" function.
	 * @see android.app.Activity#onNewIntent(android.content.Intent)
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		lastIntent = intent;
		// Only one worker runs at a time; an intent arriving while it is alive is dropped.
		if (thread == null || !thread.isAlive()) {
			Log.i(TAG, "Mission start.");
			int r = nfcHelper.handleIntent(intent);
			// 1 starts the sync worker, -3 and -4 show the tag error, and any other result does
			// nothing.
			if (r == 1) {
				thread = new Thread(syncTask);
				thread.start();
			} else if (r == -3 || r == -4) {
				Log.e(TAG, "onNewIntent NFC error.");
				showAlertDialog(NfcResponse.getTagErrorMessage(getApplicationContext(), r));
			}
		} else {
			Log.i(TAG, "Prevent a reentrant call.");
		}
	}

	/* (non-Javadoc)
	 * Stop NFC reader. 
	 * Called by Android system achitecture.
	 * @see android.app.Activity#onPause()
	 */
	@Override
	protected void onPause() {
		super.onPause();
		// Paired with nfcHelper.resume() in onResume.
		nfcHelper.pause();
		Log.e(TAG, "-onPause---");
	}

	/* (non-Javadoc)
	 * Called by Android system achitecture.
	 * @see android.app.Activity#onRestart()
	 */
	@Override
	protected void onRestart() {
		super.onRestart();
		Log.e(TAG, "-onRestart+");
	}

	/* (non-Javadoc)
	 * Start NFC reader. 
	 * Called by Android system achitecture.
	 * @see android.app.Activity#onResume()
	 */
	@Override
	protected void onResume() {
		super.onResume();
		nfcHelper.resume();
		Log.e(TAG, "+onResume+++");
	}

	/**
	 * Handle activity start, configure views.
	 * Called by Android system achitecture.
	 * {@inheritDoc}
	 */
	@Override
	protected void onStart() {
		super.onStart();
		Log.e(TAG, "+onStart++");
		CrashReporter.getInstance().register(this);
		ActivityUtils.loadOnce(this);
		ActivityUtils.releaseToneGenerator();
		Button btn = (Button) findViewById(R.id.btnTitle);
		// The title text is never set here; btnTitle only gets the back listener.
		btn.setOnClickListener(new NfcTouchSyncBackListener(this));
	}

	/* (non-Javadoc)
	 * Called by Android system achitecture.
	 * @see android.app.Activity#onStop()
	 */
	@Override
	protected void onStop() {
		super.onStop();
		Log.e(TAG, "-onStop--");
	}

	/**
	 * Shows the sync result dialog.
	 * Clears the guide flags first, then sets the flag of every tray paper size
	 * that lies below MEDIACODE_BASED_ON_PAPERSIZE.
	 */
	public void showSyncResultDialog() {

		Dialog dialog = new Dialog(this, R.style.dialog);
		// Always the light layout, whatever DialogHelper.darkMode holds.
		View view = LayoutInflater.from(this).inflate(R.layout.dialog_nfc_sync_result, null);

		// Every flag is cleared first, so sizes set by an earlier sync do not stay set.
		for (int i = 0; i < ActivityUtils.paperSizeEnabled.length; i++) {
			ActivityUtils.paperSizeEnabled[i] = false;
		}
		// paperSizeEnabled must be longer than the highest MediaSize ordinal below
		// MEDIACODE_BASED_ON_PAPERSIZE. For example, trays with ordinals 2, 2 and 7 and a cutoff
		// ordinal of 5 set only paperSizeEnabled[2]. The repeated 2 is harmless and 7 is skipped.
		for (int i = 0; i < CopyJobSettings.getTrayPaperSizes().length; i++) {
			if (CopyJobSettings.getTrayPaperSizes()[i].ordinal() 
					< MediaSize.MEDIACODE_BASED_ON_PAPERSIZE.ordinal()){
				ActivityUtils.paperSizeEnabled[CopyJobSettings.getTrayPaperSizes()[i].ordinal()] = true;;
			}
		}

		Button btn = (Button) view.findViewById(R.id.btnClose);
		btn.setOnClickListener(new NfcTouchSyncDialogFinishListener(this, dialog));

		// Not cancelable and the back key is swallowed, so btnClose is the only way out.
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setContentView(view);
		dialog.show();

		Window window = dialog.getWindow();
		window.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		// Full width but only as tall as its content, unlike the full-screen alert dialog.
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		window.setAttributes(lp);
	}

	static final String TAG = "ActNfcTouchSync";

	/** field variable representing title text of current activity. */
	String title;

	Thread thread = null;
	NfcResponse result;
	Handler handler;
	Object lock;

}
