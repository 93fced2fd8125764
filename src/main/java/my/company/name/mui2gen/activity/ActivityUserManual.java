/*
 * A screen showing the user manual under a custom title bar whose button is relabelled on each
 * start. It joins the application-wide activity list and drives an ActivityLifecycleHelper from
 * onResume and onPause, as the other screens do.
 */
package my.company.name.mui2gen.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import my.company.name.mui2gen.R;
import my.company.name.mui2gen.log.CrashReporter;
import my.company.name.mui2gen.nfc.ActivityLifecycleHelper;

public class ActivityUserManual extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d("MyLog", 
				"ActivityUserManual,+onCreate+");
		// The title request must precede setContentView, and setFeatureInt must follow it.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.activity_user_manual);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.ab_ver);
		MyApplication.getInstance().addActivity(this);
		lifecycleHelper = new ActivityLifecycleHelper(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Log.d("MyLog", 
				"ActivityUserManual,-onDestroy-");
	}

	@Override
	protected void onNewIntent(Intent intent) {
		Log.d("MyLog", 
				"ActivityUserManual,onNewIntent.");
	}

	/**
	 * Declared here but assigned in onCreate; pause() and resume() assume that has already
	 * happened.
	 */
	private ActivityLifecycleHelper lifecycleHelper;
	@Override
	protected void onPause() {
		super.onPause();
		lifecycleHelper.pause();
		Log.d("MyLog", 
				"ActivityUserManual,-onPause---");
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		Log.d("MyLog", 
				"ActivityUserManual,-onRestart+");
	}

	@Override
	protected void onResume() {
		super.onResume();
		lifecycleHelper.resume();
		Log.d("MyLog", 
				"ActivityUserManual,+onResume+++");
	}

	@Override
	protected void onStart() {
		super.onStart();
		Log.d("MyLog", 
				"ActivityUserManual,+onStart++");
		CrashReporter.getInstance().register(this);
		ActivityUtils.loadOnce(this);
		
		// The shared title layout supplies the button; its text is replaced so the bar reads as
		// the manual screen.
		final Button button = (Button) this.findViewById(R.id.btnTitle);
		button.setText(R.string.str_word_user_manual);
		button.setOnClickListener(new SetupTitleClickListener(this));
		
		TextView tv_access_website = (TextView) ActivityUserManual.this
		        .findViewById(R.id.tv_access_website);

		// LinkMovementMethod lets link spans in this TextView respond to taps; without it they
		// display as links but do nothing when touched.
		tv_access_website.setMovementMethod(LinkMovementMethod.getInstance());
	}

	@Override
	protected void onStop() {
		super.onStop();
		Log.d("MyLog", 
				"ActivityUserManual,-onStop--");
	}

}
