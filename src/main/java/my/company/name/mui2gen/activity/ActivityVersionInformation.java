/*
 * A screen that shows the installed package's version name beneath a custom title bar, plus a
 * button handled by JumpClickListener2. Setup is split the same way as in the other screens:
 * onCreate builds the window and the lifecycle helper, and onStart registers crash reporting,
 * relabels the title button and fills the version text.
 */
package my.company.name.mui2gen.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import my.company.name.mui2gen.R;
import my.company.name.mui2gen.log.CrashReporter;
import my.company.name.mui2gen.nfc.ActivityLifecycleHelper;

public class ActivityVersionInformation extends Activity {
	/**
	 * Looks up this app's own package with flags 0 and shows the label, a space and versionName;
	 * for example, a label "Version" and versionName "2.1" show "Version 2.1". The view is found
	 * on this activity whatever context is passed in, and any exception is printed and leaves the
	 * text unchanged.
	 */
	private void showVersionName(Context context) {
		TextView tvVersionName = (TextView) ActivityVersionInformation.this
		        .findViewById(R.id.tvVersionName);
		PackageManager pm = context.getPackageManager();
		PackageInfo pkInfo;
		try {
			pkInfo = pm.getPackageInfo(context.getPackageName(), 0);
			tvVersionName.setText(this.getResources()
			        .getString(R.string.str_body_msg_version_version_information)
			        + " " + pkInfo.versionName);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.e("ActVerInfo", "+onCreate+");
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.activity_version_infomation);
		// The title is set after setContentView, which Android requires for FEATURE_CUSTOM_TITLE.
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.ab_ver);
		MyApplication.getInstance().addActivity(this);
		lifecycleHelper = new ActivityLifecycleHelper(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Log.e("ActVerInfo", "-onDestroy-");
	}

	@Override
	protected void onNewIntent(Intent intent) {
		Log.i("ActVerInfo", "onNewIntent.");
	}
	/**
	 * Assigned in onCreate, before onPause or onResume can use it.
	 */
	private ActivityLifecycleHelper lifecycleHelper;

	@Override
	protected void onPause() {
		super.onPause();
		lifecycleHelper.pause();
		Log.e("ActVerInfo", "-onPause---");
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		Log.e("ActVerInfo", "-onRestart+");
	}

	@Override
	protected void onResume() {
		super.onResume();
		lifecycleHelper.resume();
		Log.e("ActVerInfo", "+onResume+++");
	}

	@Override
	protected void onStart() {
		super.onStart();
		Log.e("ActVerInfo", "+onStart++");
		CrashReporter.getInstance().register(this);
		ActivityUtils.loadOnce(this);

		final Button button = (Button) this.findViewById(R.id.btnTitle);
		button.setText(R.string.str_option_title_version_info);
		button.setOnClickListener(new SetupTitleClickListener(this));
		// Runs after setContentView has created tvVersionName, and on every start, so the text is
		// rewritten each time the screen returns.
		showVersionName(this);
		
		Button btnJump = (Button) this.findViewById(R.id.btnJump);
		btnJump.setOnClickListener(new JumpClickListener2(this));
	}

	@Override
	protected void onStop() {
		super.onStop();
		Log.e("ActVerInfo", "-onStop--");
	}

}
