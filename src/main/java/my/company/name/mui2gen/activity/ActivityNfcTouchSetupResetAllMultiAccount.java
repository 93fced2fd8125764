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
import my.company.name.mui2gen.dialog.DialogHelper;
import my.company.name.mui2gen.dialog.NfcResponse;
import my.company.name.mui2gen.nfc.ActivityLifecycleHelper;

/**
 * Activity to perform the NFC Touch "Reset All" function
 * for multi account settings.
 */
public class ActivityNfcTouchSetupResetAllMultiAccount extends Activity {

	/** field variable representing title text of current activity. */
	String title;
	ActivityLifecycleHelper nfcHelper;
	Intent lastIntent;

	/**
	 * Built once in onCreate and reused by every worker thread started from onNewIntent.
	 */
	private Runnable resetAllTask;
	/**
	 * Read from the launch intent, but the layout here is the same for every mission.
	 */
	int targetMission;

	Thread thread = null;
	NfcResponse result;
	Handler handler;
	Object lock;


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
		Button btn = view.findViewById(R.id.btnClose);
		// Not cancelable and the back key is swallowed, so btnClose is the only way out.
		btn.setOnClickListener(new NfcTouchResetAllDialogListener(this, dialog));

		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setContentView(view);
		dialog.show();

		Window window = dialog.getWindow();
		window.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams lp = window.getAttributes();
		// MATCH_PARENT on both axes with zero decor padding fills the screen.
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
		// Only the back key's down event is consumed; everything else goes to super.
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
				return true;
			}
		}
		return super.dispatchKeyEvent(event);
	}

	/* (non-Javadoc)
	 * Command to initialize resources.
	 * It retrieves title and mission, then configures views.
	 * It also initializes instance variables for later use.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.e(TAG, "+onCreate+");
		// Stays null when the intent or its title extra is missing.
		title = null;
		try {
			// retrieve launch intent.
			Intent intent = getIntent();
			if(intent != null){
				// retrieve title of the menu from launch Intent
				title = intent.getStringExtra("deliverTitleActNfcTouchSetupRAMA");
				targetMission = intent.getIntExtra("TargetMission", 0);
			}
		} catch (NullPointerException e){
			CrashReporter.getInstance().handleException(Thread.currentThread(), e);
		}
		// Must precede setContentView, because Android rejects features requested after content is
		// set.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.activity_nfc_touch_setup_reset_all_multi_account_hold);

		// include common title bar.
		getWindow().setFeatureInt( Window.FEATURE_CUSTOM_TITLE, R.layout.ab_ss);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		MyApplication.getInstance().addActivity(this);
		// initialize instance variables.
		nfcHelper = new ActivityLifecycleHelper(this);
		lock = new Object();
		resetAllTask = new NfcTouchResetAllTask(this);
		handler = new NfcTouchResetAllHandler(this);
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onDestroy()
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		Log.e(TAG, "-onDestroy-");
	}

	/* (non-Javadoc)
	 * Notification upon NFC Touch trigger signal.
	 * It performs verification of the intent and then call worker thread.
	 * @see android.app.Activity#onNewIntent(android.content.Intent)
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		lastIntent =  intent;
		// Only one worker runs at a time. A second touch while it is alive only updates
		// lastIntent.
		if (thread == null || !thread.isAlive()) {
			Log.i(TAG, "Mission start.");
			int r = nfcHelper.handleIntent(intent);
			// 1 starts the reset worker, -3 and -4 show the tag error, and other results are
			// ignored.
			if (r == 1) {
				thread = new Thread(resetAllTask);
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
	 * Handling the lifecycle of the activity.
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
	 * Handling the lifecycle of the activity.
	 * @see android.app.Activity#onRestart()
	 */
	@Override
	protected void onRestart() {
		super.onRestart();
		Log.e(TAG, "-onRestart+");
	}

	/* (non-Javadoc)
	 * Handling the lifecycle of the activity.
	 * @see android.app.Activity#onResume()
	 */
	@Override
	protected void onResume() {
		super.onResume();
		nfcHelper.resume();
		Log.e(TAG, "+onResume+++");
	}

	/**
	 * {@inheritDoc}
	 * Set layout elements to their values.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		Log.e(TAG, "+onStart++");
		CrashReporter.getInstance().register(this);
		ActivityUtils.loadOnce(this);
		ActivityUtils.releaseToneGenerator();
		Button textView = (Button) findViewById(R.id.btnTitle);
		textView.setText(title);
		textView.setOnClickListener(new NfcTouchResetAllBackListener(this));
	}

	/* (non-Javadoc)
	 * Handling the lifecycle of the activity.
	 * @see android.app.Activity#onStop()
	 */
	@Override
	protected void onStop() {
		super.onStop();
		Log.e(TAG, "-onStop--");
	}

	static final String TAG = "ActNfcTouchSetupRAMA";

}
