/*
 * Shows the NFC dashboard screen. For each NFC intent the helper accepts, it runs a DashboardTask
 * on a new worker thread, and it logs and drops further intents while that thread is alive.
 * onCreate reads the TargetMission extra and builds the window with a custom title. It also
 * creates the helper, the lock, the task and a DashboardHandler that holds the title button and
 * the dashboard layout. NFC dispatch is resumed in onResume and paused in onPause, onNewIntent
 * hands each delivered intent to the helper, and tag errors are shown in a full-screen alert
 * dialog.
 */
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
import android.widget.LinearLayout;
import android.widget.TextView;

import my.company.name.mui2gen.R;
import my.company.name.mui2gen.dialog.DialogHelper;
import my.company.name.mui2gen.dialog.NfcResponse;
import my.company.name.mui2gen.log.CrashReporter;
import my.company.name.mui2gen.nfc.ActivityLifecycleHelper;

public class ActivityNfcTouchDashboard extends Activity {
    ActivityLifecycleHelper nfcManager;
    Intent currentIntent;

    private static boolean busy = false;
    int targetMission;              // mission requested through the "TargetMission" extra
    /**
     * Null until the first accepted intent; while the thread it holds is alive, onNewIntent only
     * logs new intents.
     */
    Thread missionThread = null;
    NfcResponse missionResult;
    Object lock;
    Handler uiHandler;

    // Mission task run in a worker thread for each accepted NFC intent.
    private Runnable missionRunnable;

    //Disable Back Key
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the key-down of Back is swallowed, so the default back handling never starts; its
        // key-up and every other key go on to super.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {//KeyEvent.ACTION_DOWN
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_BACK://No response to Back Key
                    return true;
                default:
                    break;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("ActNfcTouchDash", "+onCreate+");
        Intent intent;
        try {
            intent = getIntent();
            if (intent != null) {
                // Falls back to 0 when the extra is absent, and stays 0 if getIntent returned
                // null.
                targetMission = intent.getIntExtra("TargetMission", 0);
            }
        } catch (NullPointerException e) {
            CrashReporter.getInstance().handleException(Thread.currentThread(), e);
        }
        // The custom-title feature must be requested before setContentView, and the title layout
        // can only be applied with setFeatureInt after it, so these three calls keep this order.
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(R.layout.activity_nfc_touch_dashboard);
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.ab_db);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        MyApplication.getInstance().addActivity(this);
        nfcManager = new ActivityLifecycleHelper(this);
        lock = new Object();
        // One runnable instance is shared by every mission thread that onNewIntent starts.
        missionRunnable = new DashboardTask(this);

        Button buttonTitle;
        LinearLayout llNfcTouchDashboard;
        buttonTitle = (Button) findViewById(R.id.btnTitle);
        llNfcTouchDashboard = (LinearLayout) findViewById(R.id.ll_nfc_touch_dashboard);
        buttonTitle.setText(R.string.str_title_dashboard);
        buttonTitle.setOnClickListener(new DashboardBackListener(this));

        // The handler keeps the title button and dashboard layout found just above.
        uiHandler = new DashboardHandler(this, buttonTitle, llNfcTouchDashboard);
    }

    /**
     * Shows alert dialog.
     */
    final void showAlertDialog(String msg) {
        // Chooses the dark or light alert layout from DialogHelper.darkMode. Back and outside
        // touches are disabled below, so only the Close button and its DashboardDismissListener
        // end the dialog.
        Dialog dialog = new Dialog(this, R.style.dialog);
        View view;
        if (DialogHelper.darkMode) {
            view = LayoutInflater.from(this).inflate(R.layout.v2_dialog_nfc_touch_alert, null);
        } else {
            view = LayoutInflater.from(this).inflate(R.layout.dialog_nfc_touch_alert, null);
        }
        TextView textViewMessage;
        Button button;
        textViewMessage = (TextView) view.findViewById(R.id.tvNfcAlertMsg);

        textViewMessage.setText(msg);
        button = (Button) view.findViewById(R.id.btnClose);
        button.setOnClickListener(new DashboardDismissListener(this, dialog));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.show();
        Window window = dialog.getWindow();
        // The padding and size are changed after show(), making the dialog fill the screen with no
        // decor padding.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.FILL_PARENT;
        layoutParams.height = WindowManager.LayoutParams.FILL_PARENT;
        window.setAttributes(layoutParams);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("ActNfcTouchDash", "-onDestroy-");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        int respCode;
        // hold an intent copy for  mission thread use
        currentIntent = intent;
        // currentIntent is assigned before this check, so it always holds the latest delivered
        // intent, even one dropped here.
        if (missionThread != null && missionThread.isAlive()) {
            Log.i("ActNfcTouchDash", "Prevent a reentrant call.");
        } else {
            Log.i("ActNfcTouchDash", "Mission start.");
            // A result of 1 wraps the shared runnable in a new Thread, since a finished Thread
            // cannot be started again. -3 and -4 show the matching tag error text, and any other
            // result is ignored.
            respCode = nfcManager.handleIntent(intent);
            if (respCode == 1) {
                missionThread = new Thread(missionRunnable);
                missionThread.start();
            } else if (respCode == -3 || respCode == -4) {
                Log.e("ActNfcTouchDash", "onNewIntent NFC error.");
                showAlertDialog(NfcResponse.getTagErrorMessage(getApplicationContext(), respCode));
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        nfcManager.pause();
        Log.e("ActNfcTouchDash", "-onPause---");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.e("ActNfcTouchDash", "-onRestart+");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Dispatch is on only between onResume and onPause, paired with nfcManager.pause() in
        // onPause.
        nfcManager.resume();
        Log.e("ActNfcTouchDash", "+onResume+++");
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.e("ActNfcTouchDash", "+onStart++");
        CrashReporter.getInstance().register(this);
        ActivityUtils.loadOnce(this);
        ActivityUtils.releaseToneGenerator();
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.e("ActNfcTouchDash", "-onStop--");
    }
}
