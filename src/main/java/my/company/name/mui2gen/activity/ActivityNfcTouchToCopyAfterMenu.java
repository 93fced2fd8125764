/*
 * Shows a four-option menu after a copy and keeps the byte array received under
 * "keyArrayTransfer", so that openPrintInterrupt can pass it unchanged to the print-interrupt
 * screen. Back presses and new NFC intents are only logged, so neither leaves the screen nor
 * starts work. The lifecycle helper is still paused and resumed with the activity. The layout and
 * the button styling depend on the global dark-mode flag, and all four option buttons are wired in
 * onStart.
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
import my.company.name.mui2gen.dialog.DialogHelper;
import my.company.name.mui2gen.nfc.ActivityLifecycleHelper;
import my.company.name.mui2gen.log.CrashReporter;

public class ActivityNfcTouchToCopyAfterMenu extends Activity {
    /**
     * Static reference to the latest instance, set in onCreate.
     */
    public static ActivityNfcTouchToCopyAfterMenu instance = null;
    private ActivityLifecycleHelper nfcHelper;
    private byte[] commandBuffer;

    /**
     * Forwards the array reference received in onCreate under the same key it arrived with.
     */
    final void openPrintInterrupt() {
        Intent intent = new Intent(this, ActivityNfcTouchToCopyPrintInterrupt.class);
        Bundle bundle = new Bundle();
        bundle.putByteArray("keyArrayTransfer", commandBuffer);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /*-------------------------------------------------
     * Logs a named value with the caller's file, method and line.
     *------------------------------------------------*/
    private void logTrace(String file_name, String method_name, int line, String property, String value) {
        Log.d("MyLog", file_name + ",#" + method_name + "#,Line=" + line + "," + property + "=" + value + ".\n~\n");
    }

    /**
     * Replaces the default back handling with a log call only, so back does not finish this
     * activity.
     */
    @Override
    public void onBackPressed() {
        Log.e("MyLog", "ActivityNfcTouchToCopyAfterMenu,onBackPressed");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.e("MyLog", "ActivityNfcTouchToCopyAfterMenu,+onCreate+");

        this.instance = this;

        try{
            // Same extraction as the copy screen. A missing bundle leaves the new 33-byte zero
            // array, a missing key leaves null once the loop throws, and either
            // NullPointerException is reported before creation carries on.
            if(this.getIntent() != null){
                Bundle bundle = this.getIntent().getExtras();
                this.commandBuffer = new byte[33];
                this.commandBuffer = bundle.getByteArray("keyArrayTransfer");
                for(int i = 0; i < 33; i++){
                    logTrace(Thread.currentThread().getStackTrace()[2].getFileName(), Thread.currentThread().getStackTrace()[2].getMethodName(), Thread.currentThread().getStackTrace()[2].getLineNumber(), "mArrayCommand[" + i + "]", this.commandBuffer[i] + "");
                }
            }
        } catch (NullPointerException e){
            CrashReporter.getInstance().handleException(Thread.currentThread(), e);
        }

        // Must come before setContentView, which then picks the dark or light layout.
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);

        if (DialogHelper.darkMode){
            setContentView(R.layout.v2_activity_nfc_touch_copy_after_menu);
        } else {
            setContentView(R.layout.activity_nfc_touch_copy_after_menu);
        }

        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.ab_nfc_touch_copy_after_menu);
        MyApplication.getInstance().addActivity(this);
        nfcHelper = new ActivityLifecycleHelper(this);
    }

    /**
     * NFC intents are logged and dropped, so a tag touched while this menu shows starts no
     * mission.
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
        CrashReporter.getInstance().register(this);
        ActivityUtils.loadOnce(this);
        // init system button
        Button btn = (Button) findViewById(R.id.btnOption1);

        // In light mode the option's text is underlined. setFlags replaces every paint flag, so
        // anti-aliasing is switched back on right after. Dark mode keeps the button's own paint
        // flags.
        if (DialogHelper.darkMode){

        } else {
            btn.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            btn.getPaint().setAntiAlias(true);
        }

        // Each option gets its own listener holding this activity, and all four are created again
        // on every onStart.
        btn.setOnClickListener(new CopyAfterMenuJobListener(this));
        btn = (Button) findViewById(R.id.btnOption2);

        if (DialogHelper.darkMode){

        } else {
            btn.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            btn.getPaint().setAntiAlias(true);
        }

        btn.setOnClickListener(new CopyAfterMenuDiagnosisListener(this));
        btn = (Button) findViewById(R.id.btnOption3);

        if (DialogHelper.darkMode){

        } else {
            btn.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            btn.getPaint().setAntiAlias(true);
        }

        btn.setOnClickListener(new CopyAfterMenuNextSheetListener2(this));

        btn = (Button) findViewById(R.id.btnOption4);

        if (DialogHelper.darkMode){

        } else {
            btn.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            btn.getPaint().setAntiAlias(true);
        }

        btn.setOnClickListener(new CopyAfterMenuRetryListener(this));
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
