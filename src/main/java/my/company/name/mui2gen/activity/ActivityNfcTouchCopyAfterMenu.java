/*
 * Shows the menu that follows an NFC touch copy. onCreate reads copy settings from the starting
 * intent under the CopyAttrAtActNfcTouchCopy key, applies the custom title layout and registers
 * the activity with the application. onStart then attaches a separate listener to each of the four
 * underlined option buttons. The back key does nothing here, NFC intents reaching onNewIntent are
 * only logged, and pause and resume go to the lifecycle helper.
 */
package my.company.name.mui2gen.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.Button;

import my.company.name.mui2gen.R;
import my.company.name.mui2gen.nfc.ActivityLifecycleHelper;

public class ActivityNfcTouchCopyAfterMenu extends Activity {
	// Copy attributes passed in by the starting intent.
	my.company.name.mui2gen.dialog.CopyJobSettings copyParameters;

    // Static reference to the current instance.
    public static ActivityNfcTouchCopyAfterMenu current = null;

    // Lifecycle control structure.
    private ActivityLifecycleHelper controller;

    /**
     * Because super is not called, the activity does not finish when back is pressed; the press is
     * only logged.
     */
    @Override
    public void onBackPressed() {
        // Prevent this action from exiting to the Home screen.
        Log.e("ActNfcTouchCopyAM", "onBackPressed");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("ActNfcTouchCopyAM", "+onCreate+");

        // Keep a static reference to this activity.
		current = this;

        // When the starting intent has no extras, the NullPointerException is reported and
        // copyParameters stays null.
        try {
			if (getIntent() != null) {
				copyParameters = (my.company.name.mui2gen.dialog.CopyJobSettings) getIntent().getExtras().getSerializable("CopyAttrAtActNfcTouchCopy");
			}
		} catch (NullPointerException e) {
			my.company.name.mui2gen.log.CrashReporter.getInstance().handleException(Thread.currentThread(), e);
		}

        // The window feature must be requested before setContentView. The custom title layout is
        // applied only after the content is set.
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(R.layout.activity_nfc_touch_copy_after_menu);
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.ab_nfc_touch_copy_after_menu);

        // Collect and manage this activity for cleanup purpose.
        MyApplication.getInstance().addActivity(this);

        controller = new ActivityLifecycleHelper(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("ActNfcTouchCopyAM", "-onDestroy-");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        Log.i("ActNfcTouchCopyAM", "onNewIntent.");
    }

    @Override
    protected void onPause() {
        super.onPause();

        // The helper created in onCreate receives pause here and resume in onResume.
        controller.pause();

        Log.e("ActNfcTouchCopyAM", "-onPause---");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.e("ActNfcTouchCopyAM", "-onRestart+");
    }

    @Override
    protected void onResume() {
        super.onResume();

        controller.resume();

        Log.e("ActNfcTouchCopyAM", "+onResume+++");
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.e("ActNfcTouchCopyAM", "+onStart++");

        // Register exception handler.
        my.company.name.mui2gen.log.CrashReporter.getInstance().register(this);

        // Runs on every start, after the crash reporter is registered.
        ActivityUtils.loadOnce(this);

		// Option 1
		Button nextBtn = (Button) findViewById(R.id.btnOption1);
		// setFlags replaces all paint flags with the underline flag alone, which is why
		// anti-aliasing is switched back on in the next line.
		nextBtn.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		nextBtn.getPaint().setAntiAlias(true);
		nextBtn.setOnClickListener(new JobHistorySaveListener(this));

		// Option 2
		Button diagBtn = (Button) findViewById(R.id.btnOption2);
		diagBtn.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		diagBtn.getPaint().setAntiAlias(true);
		diagBtn.setOnClickListener(new CopyAfterMenuDiagnosticListener(this));

		// Option 3
		Button nextSideBtn = (Button) findViewById(R.id.btnOption3);
		nextSideBtn.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		nextSideBtn.getPaint().setAntiAlias(true);
		// The same two paint steps are repeated for each option button before its listener is
		// attached.
		nextSideBtn.setOnClickListener(new CopyAfterMenuNextSheetListener(this));

		// Option 4
		Button printBtn = (Button) findViewById(R.id.btnOption4);
		printBtn.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		printBtn.getPaint().setAntiAlias(true);
		printBtn.setOnClickListener(new CopyAfterMenuPrintListener(this));
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.e("ActNfcTouchCopyAM", "-onStop--");
    }
}
