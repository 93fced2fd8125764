/*
 * Waits for an NFC touch and, when the reader helper accepts the intent, runs a report mission on
 * a background thread. onCreate prepares the six-byte command, the helper, a lock object, the
 * mission runnable and the UI handler. The runnable and the handler both receive this activity.
 * onResume and onPause switch the helper on and off. onNewIntent starts a mission only when no
 * earlier mission thread is still alive. The hardware Back press is consumed, and onStart gives
 * the title button its own back listener.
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

public class ActivityNfcTouchToReport03Show extends Activity {
    /**
     * Latest intent from onNewIntent, stored even when that touch is ignored because a mission is
     * still running.
     */
    Intent lastIntent;
    ActivityLifecycleHelper nfcReader;
    Handler uiHandler;
    Object lock;
    MrResult result;
    byte[] commandBytes;
    /**
     * Null until the first accepted touch; isAlive on this thread is what onNewIntent checks
     * before starting another mission.
     */
    Thread missionThread = null;
    private Runnable missionTask;
    /**
     * Millisecond timings kept as package-visible fields; this class only sets them and never
     * reads them.
     */
    int writeWaitMs = 200;
    int pollMs = 200;
    int timeoutMs = 800;
    int payloadTimeoutMs = 800;


    @Override
    public boolean dispatchKeyEvent(KeyEvent event)
    {
        // Consuming the ACTION_DOWN of Back keeps the activity from closing on that key; every
        // other event, including the later ACTION_UP, goes to super.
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
        Log.e("MyLog","ActivityNfcTouchToReport03Show,+onCreate+");

        //Set the action bar back to the figure:
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);

        // The custom title feature requested just above has to come before this call, because
        // Android refuses new window features once content is set.
        setContentView(R.layout.activity_nfc_touch_report_show);

        //set figure to action bar:
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.ab_db);

        //Keep the drawing area awake:
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        MyApplication.getInstance().addActivity(this);

        //Command sent by the NFC mission; last byte 0x03 selects the show report.
        commandBytes = new byte[]{ (byte)0x01, (byte)0x02, (byte)0x06, (byte)0x07, (byte)0x00, (byte)0x03 };
        nfcReader = new ActivityLifecycleHelper(this);
        lock = new Object();

        // One runnable instance serves every mission; onNewIntent wraps it in a fresh Thread for
        // each accepted touch, since a Thread can be started only once.
        missionTask = new Report03ShowTask(ActivityNfcTouchToReport03Show.this);
        uiHandler = new Report03ShowHandler(ActivityNfcTouchToReport03Show.this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("MyLog","ActivityNfcTouchToReport03Show,-onDestroy-");
    }


    @Override
    protected void onNewIntent(Intent intent) {
        lastIntent = intent;
        // A live thread means the previous touch is still being processed, so this touch is only
        // logged and dropped, not queued for later.
        if (missionThread!=null && missionThread.isAlive())
        {
            Log.i("MyLog","ActivityNfcTouchToReport03Show,Prevent a reentrant call.");
        }
        else
        {
            Log.i("MyLog","ActivityNfcTouchToReport03Show,Mission start.");
            // Result 1 starts a mission, -3 and -4 show a dialog with the matching connection
            // message, and any other code is ignored without feedback.
            int retcd = nfcReader.handleIntent(intent);
            if (retcd==1)
            {
                missionThread = new Thread(missionTask);
                missionThread.start();
            }
            else if (retcd==-3 || retcd==-4)
            {
                Log.e("MyLog","ActivityNfcTouchToReport03Show,onNewIntent NFC error.");
                DarkModeAlertDialog message = new DarkModeAlertDialog(ActivityNfcTouchToReport03Show.this);
                message.setMessage(MrResult.getConnectionMessage(getApplicationContext(),retcd));
                // The close button's listener holds both this activity and the dialog, so it can
                // act on either when pressed.
                message.setButton(getResources().getString(R.string.str_option_msg_close),new Report03ShowDismissListener(ActivityNfcTouchToReport03Show.this,message));
                message.show();
            }
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Paired with nfcReader.resume in onResume, so the helper is switched off whenever this
        // screen leaves the foreground.
        nfcReader.pause();
        Log.e("MyLog","ActivityNfcTouchToReport03Show,-onPause---");
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        Log.e("MyLog","ActivityNfcTouchToReport03Show,-onRestart+");
    }


    @Override
    protected void onResume() {
        super.onResume();
        nfcReader.resume();
        Log.e("MyLog","ActivityNfcTouchToReport03Show,+onResume+++");
    }


    @Override
    protected void onStart() {
        super.onStart();
        Log.e("MyLog","ActivityNfcTouchToReport03Show,+onStart++");
        // These calls repeat on every start, not once per instance, so they run again each time
        // the user comes back to this screen.
        CrashReporter.getInstance().register(ActivityNfcTouchToReport03Show.this);
        ActivityUtils.loadOnce(ActivityNfcTouchToReport03Show.this);
        ActivityUtils.releaseToneGenerator();
        // Title text and back listener are reassigned on each start; the layout must contain a
        // Button with id btnTitle or the cast and call fail.
        Button btnTitle = (Button) this.findViewById(R.id.btnTitle);
        btnTitle.setText(R.string.str_word_report_show_connectivity);
        btnTitle.setOnClickListener(new Report03BackClickListener(this));
    }


    @Override
    protected void onStop() {
        super.onStop();
        Log.e("MyLog","ActivityNfcTouchToReport03Show,-onStop--");
    }
}
