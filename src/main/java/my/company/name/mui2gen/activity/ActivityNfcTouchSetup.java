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
import my.company.name.mui2gen.dialog.AccountId;
import my.company.name.mui2gen.dialog.DialogHelper;
import my.company.name.mui2gen.dialog.IpFilterRule;
import my.company.name.mui2gen.dialog.NfcResponse;
import my.company.name.mui2gen.nfc.ActivityLifecycleHelper;

/**
 * Activity for handling NFC Touch system setup.
 */
public class ActivityNfcTouchSetup extends Activity {

	/**
	 * Created in onCreate. It is resumed and paused with the activity, and its handleIntent result
	 * decides in onNewIntent whether a worker starts.
	 */
	ActivityLifecycleHelper nfcManager;
	/**
	 * Set on every NFC intent, even one that arrives while a worker is still running and is
	 * otherwise ignored.
	 */
	Intent currentIntent;

	private Runnable setupTask;
	/**
	 * Mission code from the launch intent. It is 0 when the extra is absent, which selects the
	 * default layout and reads no extra parameters.
	 */
	int targetMission;

	/**
	 * Method to show set up success dialog to user.
	 */
	final void onMultiAccountSet(){

		// Only the close listener on btnClose sets this apart from onAccountModeSet.
		Dialog dialog = new Dialog(this, R.style.dialog);
		View view;
		if(DialogHelper.darkMode) {
			view = LayoutInflater.from(this).inflate(R.layout.v2_dialog_nfc_touch_setup_success, null);
		} else {
			view = LayoutInflater.from(this).inflate(R.layout.dialog_nfc_touch_setup_success, null);
		}
		Button btn = (Button) view.findViewById(R.id.btnClose);
		btn.setOnClickListener(new NfcTouchSetupMultiAccountFinishListener(this, dialog));

		// With cancel disabled and the back key swallowed in dispatchKeyEvent, btnClose is the
		// only way to close the dialog.
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setContentView(view);
		dialog.show();

		Window window = dialog.getWindow();
		// Zero decor padding plus MATCH_PARENT on both axes makes the dialog cover the whole
		// screen.
		window.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.MATCH_PARENT;
		window.setAttributes(lp);
	}

	/**
	 * Method to show alert warning dialog to user.
	 * @param errMsg Error message to be passed to the alert dialog
	 */
	final void showAlert(String errMsg){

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
		btn.setOnClickListener(new NfcTouchSetupDialogListener(this, dialog));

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
	 * Method to show the set up success dialog (reset variant) to user.
	 */
	final void onIpFilterSet(){

		Dialog dialog = new Dialog(this, R.style.dialog);
		View view;
		if(DialogHelper.darkMode) {
			view = LayoutInflater.from(this).inflate(R.layout.v2_dialog_nfc_touch_setup_success_reset, null);
		} else {
			view = LayoutInflater.from(this).inflate(R.layout.dialog_nfc_touch_setup_success_reset, null);
		}
		Button btn = (Button) view.findViewById(R.id.btnClose);
		btn.setOnClickListener(new NfcTouchSetupIpFilterFinishListener(this, dialog));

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
	 * Method to show set up success dialog to user,
	 * with its own close action.
	 */
	final void onAccountModeSet(){

		// Same layout as onMultiAccountSet; only the close listener differs.
		Dialog dialog = new Dialog(this, R.style.dialog);
		View view;
		if(DialogHelper.darkMode) {
			view = LayoutInflater.from(this).inflate(R.layout.v2_dialog_nfc_touch_setup_success, null);
		} else {
			view = LayoutInflater.from(this).inflate(R.layout.dialog_nfc_touch_setup_success, null);
		}
		Button btn = (Button) view.findViewById(R.id.btnClose);
		btn.setOnClickListener(new NfcTouchSetupDialogCloseListener(this, dialog));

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
	 * Method to show the set up success dialog (reset variant) to user,
	 * with its own close action.
	 */
	final void onNetworkSet(){

		// Same layout as onIpFilterSet; only the close listener differs.
		Dialog dialog = new Dialog(this, R.style.dialog);
		View view;
		if(DialogHelper.darkMode) {
			view = LayoutInflater.from(this).inflate(R.layout.v2_dialog_nfc_touch_setup_success_reset, null);
		} else {
			view = LayoutInflater.from(this).inflate(R.layout.dialog_nfc_touch_setup_success_reset, null);
		}
		Button btn = (Button) view.findViewById(R.id.btnClose);
		btn.setOnClickListener(new NfcTouchSetupDialogDismissListener(this, dialog));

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
		// Only the back key's down event is consumed; its up event and every other key still go to
		// super.
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
				return true;
			}
		}
		return super.dispatchKeyEvent(event);
	}

	private String password;
	String ipFilterAddress;
	IpFilterRule ipFilterId;
	Boolean ipFilterSw;
	AccountId selectedAccountId;
	String accountPassword;
	int copyJobLimit;
	/* (non-Javadoc)
	 * It retrieves the mission and its parameters via the launch Intent.
	 * It also initializes UI resource depending on mission.
	 * It initializes instance variables to make available for later use.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.e(TAG, "+onCreate+");
		// Stays null when the intent is missing or has no title extra.
		title = null;
		try {
			// retrieve launch intent.
			Intent intent = getIntent();
			if(intent != null){
				// retrieve title of the menu from launch Intent
				title = intent.getStringExtra("deliverTitleNfcTouchSetup");
				targetMission = intent.getIntExtra("TargetMission", 0);
				// Parameters are read only for missions 6, 13 and 10; every other mission carries
				// none.
				if(targetMission == 6){
					password = intent.getStringExtra("password");
				} else if (targetMission == 13){
					// values() indexes by ordinal, so a missing extra gives the first constant.
					// The sender must pass an id inside the enum's range, or
					// ArrayIndexOutOfBoundsException is thrown, which the NullPointerException
					// catch does not handle.
					ipFilterId = IpFilterRule.values()[intent.getIntExtra("IpFilterId", 0)];
					ipFilterAddress = intent.getStringExtra("IpFilter");
					ipFilterSw = intent.getBooleanExtra("ipFilterSw", false);
				} else if (targetMission == 10){
					// Same ordinal lookup as IpFilterId; the sender must pass a valid AccountId
					// ordinal.
					selectedAccountId = AccountId.values()[intent.getIntExtra("AccountId", 0)];
					accountPassword = intent.getStringExtra("Password");
					copyJobLimit = intent.getIntExtra("CopyJobLimit", 0);
				}
			}
		} catch (NullPointerException e){
			CrashReporter.getInstance().handleException(Thread.currentThread(), e);
		}
		// Must come before setContentView, because Android rejects window features requested after
		// content is set.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		// Missions 11 and 12 share one layout. Mission 10 and every unlisted code, including 0,
		// use the plain setup layout.
		if (targetMission == 9) {
			setContentView(R.layout.activity_nfc_touch_setup_multi_account_collective);
		} else if (targetMission == 10) {
			setContentView(R.layout.activity_nfc_touch_setup);
		} else if (targetMission == 11) {
			setContentView(R.layout.activity_nfc_touch_setup_network_ip_address);
		} else if (targetMission == 12) {
			setContentView(R.layout.activity_nfc_touch_setup_network_ip_address);
		} else if (targetMission == 13) {
			setContentView(R.layout.activity_nfc_touch_setup_network_ip_filter_individual);
		} else {
			setContentView(R.layout.activity_nfc_touch_setup);
		}
		// include common title bar.
		getWindow().setFeatureInt( Window.FEATURE_CUSTOM_TITLE, R.layout.ab_ss);
		// Keeps the screen on for as long as this activity's window is shown.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		MyApplication.getInstance().addActivity(this);
		// initialize instance variables.
		nfcManager = new ActivityLifecycleHelper(this);
		// Built once per activity; each accepted NFC intent runs the same setupTask object on a
		// new Thread.
		lock = new Object();
		setupTask = new SetupTask(this);
		messageHandler = new SetupHandler(this);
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
	 * Trigger NFC-Touch system setup.
	 * @see android.app.Activity#onNewIntent(android.content.Intent)
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		currentIntent = intent;
		// Only one worker runs at a time; an intent arriving while it is alive is dropped.
		if (thread == null || !thread.isAlive()) {
			Log.i(TAG, "Mission start.");
			int r = nfcManager.handleIntent(intent);
			// 1 starts the worker, -3 and -4 show the tag error, and any other result does
			// nothing.
			if (r == 1) {
				thread = new Thread(setupTask);
				thread.start();
			} else if (r == -3 || r == -4) {
				Log.e(TAG, "onNewIntent NFC error.");
				showAlert(NfcResponse.getTagErrorMessage(getApplicationContext(), r));
			}
		} else {
			Log.i(TAG, "Prevent a reentrant call.");
		}
	}

	/* (non-Javadoc)
	 * Handle activity lifecycle.
	 * @see android.app.Activity#onPause()
	 */
	@Override
	protected void onPause() {
		super.onPause();
		// Paired with nfcManager.resume() in onResume.
		nfcManager.pause();
		Log.e(TAG, "-onPause---");
	}

	/* (non-Javadoc)
	 * Handle activity lifecycle.
	 * @see android.app.Activity#onRestart()
	 */
	@Override
	protected void onRestart() {
		super.onRestart();
		Log.e(TAG, "-onRestart+");
	}

	/* (non-Javadoc)
	 * Handle activity lifecycle.
	 * @see android.app.Activity#onResume()
	 */
	@Override
	protected void onResume() {
		super.onResume();
		nfcManager.resume();
		Log.e(TAG, "+onResume+++");
	}

	/* (non-Javadoc)
	 * Handle activity lifecycle and configure view.
	 * @see android.app.Activity#onStart()
	 */
	@Override
	protected void onStart() {
		super.onStart();
		Log.e(TAG, "+onStart++");
		CrashReporter.getInstance().register(this);
		ActivityUtils.loadOnce(this);
		ActivityUtils.releaseToneGenerator();
		// btnTitle lives in the ab_ss custom title bar installed in onCreate.
		Button tv = (Button) findViewById(R.id.btnTitle);
		tv.setText(title);
		tv.setOnClickListener(new NfcTouchSetupBackListener(this));
	}

	/* (non-Javadoc)
	 * Handle activity lifecycle.
	 * @see android.app.Activity#onStop()
	 */
	@Override
	protected void onStop() {
		super.onStop();
		Log.e(TAG, "-onStop--");
	}

	static final String TAG = "ActNfcTouchSetup";

	/** field variable representing title text of current activity. */
	String title;

	Thread thread = null;
	NfcResponse missionResult;
	Handler messageHandler;
	Object lock;
}
