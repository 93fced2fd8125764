/*
 * Shows the next-sheet step of the copy flow with two title-bar buttons, both wired in onStart to
 * listeners given this activity. New NFC intents are only logged, while the lifecycle helper is
 * still paused and resumed with the activity. Its log lines carry the after-menu screen's name, so
 * tracing this screen means filtering on that name.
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
import my.company.name.mui2gen.log.CrashReporter;

public class ActivityNfcTouchToCopyNextSheet extends Activity {
    private ActivityLifecycleHelper nfcHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.e("MyLog", "ActivityNfcTouchToCopyAfterMenu,+onCreate+");

        // requestWindowFeature has to run before setContentView for the custom title layout set
        // next to take effect.
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(R.layout.activity_nfc_touch_copy_next_sheet);

        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.ab_nfc_touch_copy);
        MyApplication.getInstance().addActivity(this);
        nfcHelper = new ActivityLifecycleHelper(this);
    }

    /**
     * Logs and ignores the intent, so a tag touched here starts no work.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        Log.i("MyLog", "ActivityNfcTouchToCopyAfterMenu,onNewIntent.");
    } // end function onNewIntent


    @Override
    protected void onPause() {
        super.onPause();
        nfcHelper.pause();
        Log.e("MyLog", "ActivityNfcTouchToCopyAfterMenu,-onPause---");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.e("MyLog", "ActivityNfcTouchToCopyAfterMenu,-onRestart+");
    }

    @Override
    protected void onResume() {
        super.onResume();
        nfcHelper.resume();
        Log.e("MyLog", "ActivityNfcTouchToCopyAfterMenu,+onResume+++");
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.e("MyLog", "ActivityNfcTouchToCopyAfterMenu,+onStart++");

        // Repeats on every start: the crash reporter registration and the load call run again, and
        // both button listeners are replaced.
        CrashReporter.getInstance().register(this);
        ActivityUtils.loadOnce(this);
        // init system button
        Button btn = (Button) findViewById(R.id.btnTitle);

        btn.setOnClickListener(new CopyNextSheetBackListener(this));

        btn = (Button) findViewById(R.id.btnR1);

        btn.setOnClickListener(new CopyNextSheetDiagnosisListener(this));
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.e("MyLog", "ActivityNfcTouchToCopyAfterMenu,-onStop--");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("MyLog", "ActivityNfcTouchToCopyAfterMenu,-onDestroy-");
    }
}
