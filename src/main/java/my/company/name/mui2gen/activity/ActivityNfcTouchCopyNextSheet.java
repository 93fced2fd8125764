/*
 * Shows the next-sheet screen of an NFC touch copy, using the same custom title layout as the
 * touch copy screen. onStart attaches listeners to the title button and the btnR1 button each time
 * the activity becomes visible. Pause and resume are forwarded to the lifecycle helper built in
 * onCreate, and NFC intents reaching onNewIntent are only logged.
 */
package my.company.name.mui2gen.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.Button;

import my.company.name.mui2gen.R;
import my.company.name.mui2gen.nfc.ActivityLifecycleHelper;

public class ActivityNfcTouchCopyNextSheet extends Activity {

    // Lifecycle control structure.
    private ActivityLifecycleHelper controller;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("ActNfcTouchCopyNS", "+onCreate+");

        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(R.layout.activity_nfc_touch_copy_next_sheet);
        // Reuses ab_nfc_touch_copy, the title layout of the touch copy screen, rather than a
        // layout of its own.
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.ab_nfc_touch_copy);

        // Collect and manage this activity for cleanup purpose.
        MyApplication.getInstance().addActivity(this);

        controller = new ActivityLifecycleHelper(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("ActNfcTouchCopyNS", "-onDestroy-");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        Log.i("ActNfcTouchCopyNS", "onNewIntent.");
    }

    @Override
    protected void onPause() {
        super.onPause();

        // The helper must already exist from onCreate, since pause is forwarded to it without a
        // null check.
        controller.pause();

        Log.e("ActNfcTouchCopyNS", "-onPause---");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.e("ActNfcTouchCopyNS", "-onRestart+");
    }

    @Override
    protected void onResume() {
        super.onResume();

        controller.resume();

        Log.e("ActNfcTouchCopyNS", "+onResume+++");
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.e("ActNfcTouchCopyNS", "+onStart++");

        // Register exception handler.
        my.company.name.mui2gen.log.CrashReporter.getInstance().register(this);

        ActivityUtils.loadOnce(this);

        // Listeners are set in onStart, so they are attached again after every restart.
        Button backBtn = (Button) findViewById(R.id.btnTitle);
        backBtn.setOnClickListener(new NextSheetBackListener(this));

        Button refreshBtn = (Button) findViewById(R.id.btnR1);
        refreshBtn.setOnClickListener(new NextSheetDiagnosticListener(this));
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.e("ActNfcTouchCopyNS", "-onStop--");
    }
}
