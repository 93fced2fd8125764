/*
 * Builds a fixed 99-byte command and runs it on a worker thread whenever an NFC tag is accepted.
 * onCreate sets up the window, fills commandArray, and creates nfcHelper, the lock, the reusable
 * AccountSetFreeWorkerRunnable and AccountSetFreeHandler, both given this activity. Tag dispatch
 * is tied to onResume and onPause through nfcHelper, and onNewIntent launches a new thread only
 * when nfcHelper.handleIntent returns 1 and no earlier worker is alive. Codes -3 and -4 show a
 * full-screen alert. A matching success dialog, not invoked in this class, is available to package
 * classes holding the activity.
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
import android.widget.TextView;

import my.company.name.mui2gen.R;
import my.company.name.mui2gen.dialog.DialogHelper;
import my.company.name.mui2gen.log.CrashReporter;
import my.company.name.mui2gen.nfc.ActivityLifecycleHelper;
import my.company.name.mui2gen.result.MrResult;

public class ActivityNfcTouchToAccountSetFree extends Activity {
    /**
     * Package-private fields, readable and writable by package classes that receive this activity,
     * such as the runnable and handler made in onCreate.
     */
    ActivityLifecycleHelper nfcHelper;
    MrResult result;
    Object lock;
    byte[] commandArray;
    Intent intent;
    Handler handler;
    /**
     * Remains null until a tag is accepted; its isAlive state is the reentry guard in onNewIntent.
     */
    Thread missionThread = null;
    private Runnable missionTask;
    int writeWaitMs = 200;
    int pollMs = 200;
    int timeoutMs = 800;
    
    /*
     *  View Component Initialization
     */
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("MyLog", "ActivityNfcTouchToAccountSetFree,+onCreate+");
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE); //must be written before setContentView
        setContentView(R.layout.activity_nfc_touch_setup);
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.ab_ss);
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        
        MyApplication.getInstance().addActivity(this);
        
        /*
         *  Prepare the 99-byte command buffer: header bytes, then zero padding
         */
        commandArray = new byte[99];
        // Same header values as the buffer in ActivityNfcTouchToAccountAllClear except byte 6,
        // which is 0 here and 1 there; bytes 7 to 98 are zero.
        commandArray[0] = 1;
        commandArray[1] = 2;
        commandArray[2] = 99;
        commandArray[3] = 6;
        commandArray[4] = 0;
        commandArray[5] = 0;
        commandArray[6] = 0;
        for (int i = 7; i < 99; i++) {
            commandArray[i] = 0;
        }

        // Needed before onResume calls nfcHelper.resume; onCreate always precedes onResume.
        nfcHelper = new ActivityLifecycleHelper(this);
        lock = new Object();
        missionTask = new AccountSetFreeWorkerRunnable(this);
        handler = new AccountSetFreeHandler(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("MyLog", "ActivityNfcTouchToAccountSetFree,-onDestroy-");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Replaced before the reentry check, so a rejected tag's intent still becomes the stored
        // one.
        this.intent = intent;
        boolean detected = false;

        // A tag that arrives during a running mission is logged and dropped.
        if (missionThread != null && missionThread.isAlive()) {
            Log.i("MyLog", "ActivityNfcTouchToAccountSetFree,Prevent a reentrant call.");
        } else {
            Log.i("MyLog", "ActivityNfcTouchToAccountSetFree,Mission start.");            
            detected = true;
            // Only 1 continues. -3 and -4 show the text MrResult.getConnectionMessage gives for
            // the code; other results, such as 0, end with detected false and nothing shown.
            int nResult = nfcHelper.handleIntent(intent);
            if (nResult == 1) {
                // ok proceed
            } else if (nResult == -3 || nResult == -4) { // NFC error
                Log.e("MyLog", "ActivityNfcTouchToAccountSetFree,onNewIntent NFC error.");
                showAlertDialog(MrResult.getConnectionMessage(getApplicationContext(), nResult));
                detected = false;
            } else {
                detected = false;
            }
            if (detected) {
                // A Thread can be started once, so each mission wraps the shared runnable in a new
                // one.
                missionThread = new Thread(missionTask);
                missionThread.start();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        nfcHelper.pause();
        Log.e("MyLog", "ActivityNfcTouchToAccountSetFree,-onPause---");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.e("MyLog", "ActivityNfcTouchToAccountSetFree,-onRestart+");
    }

    @Override
    protected void onResume() {
        super.onResume();
        nfcHelper.resume();
        Log.e("MyLog", "ActivityNfcTouchToAccountSetFree,+onResume+++");
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.e("MyLog", "ActivityNfcTouchToAccountSetFree,+onStart++");
        // Re-run on each onStart, so the title text and a new AccountSetFreeBackListener are set
        // every time the screen comes back.
        CrashReporter.getInstance().register(this);
        ActivityUtils.loadOnce(this);
        ActivityUtils.releaseToneGenerator();
        Button btnTitle = (Button) findViewById(R.id.btnTitle);
        btnTitle.setText(getResources().getString(R.string.str_option_title_setup_user_account));
        btnTitle.setOnClickListener(new AccountSetFreeBackListener(this));
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.e("MyLog", "ActivityNfcTouchToAccountSetFree,-onStop--");
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Consuming key down stops Activity from tracking the back key, so the up event that
        // reaches super does not trigger onBackPressed.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true; //eat the back key
        }
        
        return super.dispatchKeyEvent(event);
    }
    
    // --------------------------
    //     Dialog section
    // --------------------------
    
    final void showSetupSuccessDialog() {
        // Not called in this class; its close button gets an AccountSetFreeWaitReleaseListener
        // holding the activity and this dialog.
        Dialog resultDialog = new Dialog(this, R.style.dialog); //Use style define in styles.xml
        View view;
        if (DialogHelper.darkMode)
            view = LayoutInflater.from(this).inflate(R.layout.v2_dialog_nfc_touch_setup_success, null);
        else
            view = LayoutInflater.from(this).inflate(R.layout.dialog_nfc_touch_setup_success, null);
        
        ((Button) (view.findViewById(R.id.btnClose))).setOnClickListener(new AccountSetFreeWaitReleaseListener(this, resultDialog));
        // Prepare dialog view
        resultDialog.setCancelable(false);//set false to forbidden back key
        resultDialog.setCanceledOnTouchOutside(false);//set false to forbid dismissing on outside touch
        resultDialog.setContentView(view);
        resultDialog.show();

        Window dialogWindow = resultDialog.getWindow();
        View decorView = dialogWindow.getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
    }

    final void showAlertDialog(String noticeXXX) {
        // Called from onNewIntent on the UI thread; the chosen layout needs tvNfcAlertMsg for the
        // text and btnClose for the listener.
        Dialog alertDialog = new Dialog(this, R.style.dialog);//Use style define in styles.xml
        
        View view;
        if (DialogHelper.darkMode)
            view = LayoutInflater.from(this).inflate(R.layout.v2_dialog_nfc_touch_alert, null);//Use custom dialog layout
        else
            view = LayoutInflater.from(this).inflate(R.layout.dialog_nfc_touch_alert, null);//Use custom dialog layout

        ((TextView)(view.findViewById(R.id.tvNfcAlertMsg))).setText(noticeXXX);
        ((Button) (view.findViewById(R.id.btnClose))).setOnClickListener(new AccountSetFreeDismissListener(this, alertDialog));
        
        alertDialog.setCancelable(false);//set false to forbidden back key
        alertDialog.setCanceledOnTouchOutside(false);//set false to forbid dismissing on outside touch
        alertDialog.setContentView(view);
        alertDialog.show();
        
        // After show, the live window loses decor padding and gets MATCH_PARENT width and height,
        // so the dialog covers the screen.
        Window dialogWindow = alertDialog.getWindow();
        View decorView = dialogWindow.getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
    }
}
