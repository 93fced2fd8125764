/*
 * An activity with a custom title bar that wires three buttons each time it starts and can show a
 * full-screen message dialog in two layout variants. onCreate registers the screen with the
 * application-wide list and builds the lifecycle helper, which onResume and onPause then drive, so
 * those two rely on onCreate having run first. The two dialog methods differ only in the layout
 * they inflate; each close button's listener is handed its dialog.
 */
package my.company.name.mui2gen.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import my.company.name.mui2gen.R;
import my.company.name.mui2gen.log.CrashReporter;
import my.company.name.mui2gen.nfc.ActivityLifecycleHelper;

public class ActivityTestStyle extends Activity {

	/**
	 * Back presses and outside touches are both disabled, so the dialog closes only through
	 * btnClose's listener.
	 */
	final void showNfcAlert(String strMsg) {
		final Dialog dlg = new Dialog(this, R.style.dialog);
		final View view = LayoutInflater.from(this).inflate(
				R.layout.dialog_nfc_touch_alert, null);
		(((TextView) view.findViewById(R.id.tvNfcAlertMsg))).setText(strMsg);
		((Button) view.findViewById(R.id.btnClose))
				.setOnClickListener(new CloseDialogListener(this, dlg));
		dlg.setCancelable(false);
		dlg.setCanceledOnTouchOutside(false);		
		dlg.setContentView(view);
		dlg.show();
		// Sizing happens after show(); clearing the decor view's padding and setting MATCH_PARENT
		// on both axes makes the dialog fill the screen instead of wrapping its content.
		Window window = dlg.getWindow();
		window.getDecorView().setPadding(0, 0, 0, 0);
		android.view.WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = android.view.WindowManager.LayoutParams.MATCH_PARENT;
		window.setAttributes(lp);
	}

	/**
	 * Identical to showNfcAlert except for the inflated layout, so a change to one usually belongs
	 * in both.
	 */
	final void showNfcAlertV2(String strMsg) {
		final Dialog dlg = new Dialog(this, R.style.dialog);
		final View view = LayoutInflater.from(this).inflate(R.layout.v2_dialog_nfc_touch_alert, null);
		(((TextView) view.findViewById(R.id.tvNfcAlertMsg))).setText(strMsg);
		((Button) view.findViewById(R.id.btnClose)).setOnClickListener(
				new CloseDialogListener(this, dlg));
		dlg.setCancelable(false);
		dlg.setCanceledOnTouchOutside(false);		
		dlg.setContentView(view);
		dlg.show();
		Window window = dlg.getWindow();
		window.getDecorView().setPadding(0, 0, 0, 0);
		android.view.WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = android.view.WindowManager.LayoutParams.MATCH_PARENT;
		window.setAttributes(lp);		
	}
	/**
	 * Assigned in onCreate; onPause and onResume call it without a null check.
	 */
	private ActivityLifecycleHelper lifecycleHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d("MyLog", 
				"ActivityTestStyle,+onCreate+");
		// Android requires the custom title to be requested before setContentView and its layout
		// to be set with setFeatureInt after it.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.activity_test_style);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.ab_test_style);
		MyApplication.getInstance().addActivity(this);
		lifecycleHelper = new ActivityLifecycleHelper(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Log.d("MyLog", 
				"ActivityTestStyle,-onDestroy-");
	}

	/**
	 * Only logs: setIntent is not called, so getIntent() keeps returning the intent that first
	 * launched this activity.
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		Log.d("MyLog", 
				"ActivityTestStyle,onNewIntent.");

	}

	@Override
	protected void onPause() {
		super.onPause();
		lifecycleHelper.pause();
		Log.d("MyLog", 
				"ActivityTestStyle,-onPause---");
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		Log.d("MyLog", 
				"ActivityTestStyle,-onRestart+");
	}

	@Override
	protected void onResume() {
		super.onResume();
		lifecycleHelper.resume();
		Log.d("MyLog", 
				"ActivityTestStyle,+onResume+++");
	}

	@Override
	protected void onStart() {
		super.onStart();
		Log.d("MyLog", 
				"ActivityTestStyle,+onStart++");
		// Runs on every start, so the listeners below are set again each time; setOnClickListener
		// replaces rather than adds, so the buttons never hold duplicates.
		CrashReporter.getInstance().register(this);
		ActivityUtils.loadOnce(this);

		Button btnPublicTransport = (Button) this.findViewById(R.id.btnTitle);
		btnPublicTransport.setOnClickListener(new SetupTitleClickListener(this));
		
		Button btnV1 = (Button) this.findViewById(R.id.btnV1);
		btnV1.setOnClickListener(new V1ClickListener(this));
		
		Button btnV2 = (Button) this.findViewById(R.id.btnV2);
		btnV2.setOnClickListener(new V2ClickListener(this));

	}

	@Override
	protected void onStop() {
		super.onStop();
		Log.d("MyLog", 
				"ActivityTestStyle,-onStop--");
	}

}
