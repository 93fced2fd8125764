/*
 * Waits for an NFC touch and, when the reader helper accepts the intent, runs a print-report
 * mission on a background thread. onCreate builds the six-byte command, the helper, a lock object,
 * and a runnable and a handler that both hold this activity. The helper is switched on in onResume
 * and off in onPause, so touches arrive through onNewIntent while the screen is in front. A new
 * mission starts only when the previous mission thread has ended, and dialogs report the two
 * connection error codes. Back presses are consumed; the title button carries the way back.
 */
package my.company.name.mui2gen.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import my.company.name.mui2gen.R;
import my.company.name.mui2gen.dialog2.DarkModeAlertDialog;
import my.company.name.mui2gen.log.CrashReporter;
import my.company.name.mui2gen.nfc.ActivityLifecycleHelper;
import my.company.name.mui2gen.result.MrResult;

public class ActivityNfcTouchToReport04Print extends Activity {
    /**
     * Set on every onNewIntent call before the reentrancy check, so it always holds the most
     * recent touch, accepted or not.
     */
    Intent lastIntent;
    ActivityLifecycleHelper nfcReader;
    Handler uiHandler;
    Object lock;
    MrResult result;
    byte[] commandBytes;
    /**
     * Stays null until a touch is accepted; its liveness decides whether a new touch may start a
     * mission.
     */
    Thread missionThread = null;
    private Runnable missionTask;
    /**
     * Millisecond timings stored as package-visible fields; nothing in this class reads them.
     */
    int writeWaitMs = 200;
    int pollMs = 200;
    int timeoutMs = 800;


    @Override
    public boolean dispatchKeyEvent(KeyEvent event)
    {
        // Only the key-down of Back is swallowed; returning true stops the default handling that
        // would close the screen.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (event.getKeyCode() == KeyEvent.KEYCODE_BACK))
        {
            return true;
        } else
        {
            return super.dispatchKeyEvent(event);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("MyLog","ActivityNfcTouchToReport04Print,+onCreate+");

        //Set the action bar back to the figure:
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);

        // Must follow requestWindowFeature above, because Android rejects feature requests made
        // after content has been added.
        setContentView(R.layout.activity_nfc_touch_report_print);

        //set figure to action bar:
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.ab_db);

        //Keep the drawing area awake:
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        MyApplication.getInstance().addActivity(this);

        //Command sent by the NFC mission; last byte 0x04 selects the print report.
        commandBytes = new byte[]{ (byte)0x01, (byte)0x02, (byte)0x06, (byte)0x08, (byte)0x00, (byte)0x04 };
        nfcReader = new ActivityLifecycleHelper(this);
        lock = new Object();

        // The single runnable is reused for every mission thread, and the handler is created in
        // the same step so both exist before any intent can arrive.
        missionTask = new Report04PrintTask(ActivityNfcTouchToReport04Print.this);
        uiHandler = new Report04PrintHandler(ActivityNfcTouchToReport04Print.this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("MyLog","ActivityNfcTouchToReport04Print,-onDestroy-");
    }


    @Override
    protected void onNewIntent(Intent intent) {
        // Stored before the guard below, so even a dropped touch replaces the previous intent.
        lastIntent = intent;

        // While the earlier mission thread is alive, this touch is dropped rather than queued,
        // which keeps two missions from running side by side.
        if (missionThread!=null && missionThread.isAlive())
        {
            Log.i("MyLog","ActivityNfcTouchToReport04Print,Prevent a reentrant call.");
        }
        else
        {
            Log.i("MyLog","ActivityNfcTouchToReport04Print,Mission start.");
            // Return code 1 means the helper accepted the tag and a mission thread starts; -3 and
            // -4 become an error dialog; other codes fall through silently.
            int retcd = nfcReader.handleIntent(intent);
            if (retcd==1)
            {
                missionThread = new Thread(missionTask);
                missionThread.start();
            }
            else if (retcd==-3 || retcd==-4)
            {
                Log.e("MyLog","ActivityNfcTouchToReport04Print,onNewIntent NFC error.");
                DarkModeAlertDialog message = new DarkModeAlertDialog(ActivityNfcTouchToReport04Print.this);
                // The message text comes from the same return code, so -3 and -4 can show
                // different connection messages.
                message.setMessage(MrResult.getConnectionMessage(getApplicationContext(),retcd));
                message.setButton(getResources().getString(R.string.str_option_msg_close),new Report04PrintDismissListener(ActivityNfcTouchToReport04Print.this,message));
                message.show();
            }
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Turns the helper off whenever the screen leaves the foreground; onResume turns it back
        // on.
        nfcReader.pause();
        Log.e("MyLog","ActivityNfcTouchToReport04Print,-onPause---");
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        Log.e("MyLog","ActivityNfcTouchToReport04Print,-onRestart+");
    }


    @Override
    protected void onResume() {
        super.onResume();
        nfcReader.resume();
        Log.e("MyLog","ActivityNfcTouchToReport04Print,+onResume+++");
    }


    @Override
    protected void onStart() {
        super.onStart();
        Log.e("MyLog","ActivityNfcTouchToReport04Print,+onStart++");
        // Runs on each start, so crash registration, loading and tone release repeat whenever the
        // screen comes back from the background.
        CrashReporter.getInstance().register(ActivityNfcTouchToReport04Print.this);
        ActivityUtils.loadOnce(ActivityNfcTouchToReport04Print.this);
        ActivityUtils.releaseToneGenerator();
        Button btnTitle = (Button) this.findViewById(R.id.btnTitle);
        // The title text is set in code on each start rather than taken from the layout, and the
        // back listener is attached at the same time.
        btnTitle.setText(R.string.str_word_report_print_error_history_report);
        btnTitle.setOnClickListener(new Report04BackClickListener(this));
    }


    @Override
    protected void onStop() {
        super.onStop();
        Log.e("MyLog","ActivityNfcTouchToReport04Print,-onStop--");
    }
}
