/*
 * Takes a 99-byte command from the launching intent and, once an NFC tag is accepted, runs it on a
 * worker thread. onCreate reads commandArray from the extras under keyArrayTransfer and logs every
 * byte. It then builds the window and creates nfcHelper, the lock, the reusable missionTask and
 * the handler, the last two given this activity. onResume and onPause forward to nfcHelper, and
 * onNewIntent starts a worker only when nfcHelper.handleIntent returns 1 and no earlier worker is
 * alive. Codes -3 and -4 show a full-screen alert, and showSetupSuccessDialog is never called from
 * inside this class.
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

public class ActivityNfcTouchToAccountMultiAll extends Activity {
    ActivityLifecycleHelper nfcHelper;
    MrResult result;
    byte[] commandArray;
    Intent intent;
    Object lock;
    Handler handler;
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
        Log.e("MyLog", "ActivityNfcTouchToAccountMultiAll,+onCreate+");

        // If the extras are missing, data.getByteArray throws and commandArray keeps the
        // zero-filled 99-byte array. If only keyArrayTransfer is missing, commandArray becomes
        // null and the loop throws. Both cases are reported to CrashReporter, and onCreate carries
        // on building the screen.
        try {
            if (getIntent() != null) {
                Bundle data = getIntent().getExtras();
                commandArray = new byte[99];
                commandArray = data.getByteArray("keyArrayTransfer");
                // Reads indices 0 through 98, so the transferred array is expected to hold at
                // least 99 bytes.
                for (int i = 0; i < 99; i++) {
                    // Each entry goes to logTrace as a key and value. For example, index 5 holding
                    // 0 logs mArrayCommand[5]=0 after the file, method and line read from stack
                    // frame 2.
                    logTrace(Thread.currentThread().getStackTrace()[2].getFileName(), Thread.currentThread().getStackTrace()[2].getMethodName(), Thread.currentThread().getStackTrace()[2].getLineNumber(), "mArrayCommand["+i+"]", "" + commandArray[i]);
                }
            }
        } catch (NullPointerException e) {
            CrashReporter.getInstance().handleException(Thread.currentThread(), e);
        }

        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE); //must be written before setContentView
        setContentView(R.layout.activity_nfc_touch_setup_multi_account_collective);
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.ab_ss);
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        MyApplication.getInstance().addActivity(this);
        
        // Created here so it exists before onResume calls nfcHelper.resume.
        nfcHelper = new ActivityLifecycleHelper(this);
        lock = new Object();
        missionTask = new NfcTouchMultiAllTask(this);
        handler = new NfcTouchMultiAllHandler(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("MyLog", "ActivityNfcTouchToAccountMultiAll,-onDestroy-");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Saved before the reentry check, so a refused intent still replaces the stored one.
        this.intent = intent;
        boolean detected = false;

        // While the earlier worker thread is alive, a new tag is only logged.
        if (missionThread != null && missionThread.isAlive()) {
            Log.i("MyLog", "ActivityNfcTouchToAccountMultiAll,Prevent a reentrant call.");
        } else {
            Log.i("MyLog", "ActivityNfcTouchToAccountMultiAll,Mission start.");
            detected = true;
            // A result of 1 starts the mission. -3 or -4 show the alert with the text
            // MrResult.getConnectionMessage returns for that code, and any other value, such as 0,
            // drops the tag silently.
            int nResult = nfcHelper.handleIntent(intent);
            if (nResult == 1) {
                // ok proceed
            } else if (nResult == -3 || nResult == -4) { // NFC error
                Log.e("MyLog", "ActivityNfcTouchToAccountMultiAll,onNewIntent NFC error.");
                showAlertDialog(MrResult.getConnectionMessage(getApplicationContext(), nResult));
                detected = false;
            } else { 
                detected = false;
            }
            if (detected) {
                // Threads cannot be restarted, so each mission gets a new Thread around the shared
                // missionTask.
                missionThread = new Thread(missionTask);
                missionThread.start();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        nfcHelper.pause();
        Log.e("MyLog", "ActivityNfcTouchToAccountMultiAll,-onPause---");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.e("MyLog", "ActivityNfcTouchToAccountMultiAll,-onRestart+");
    }

    @Override
    protected void onResume() {
        super.onResume();
        nfcHelper.resume();
        Log.e("MyLog", "ActivityNfcTouchToAccountMultiAll,+onResume+++");
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.e("MyLog", "ActivityNfcTouchToAccountMultiAll,+onStart++");
        // onStart runs on every return to the foreground, so this registration, the title text and
        // a fresh back listener are redone each time.
        CrashReporter.getInstance().register(this);
        ActivityUtils.loadOnce(this);
        ActivityUtils.releaseToneGenerator();
        Button btnTitle = (Button) findViewById(R.id.btnTitle);
        btnTitle.setText(getResources().getString(R.string.str_option_title_setup_user_account));
        btnTitle.setOnClickListener(new NfcTouchMultiAllBackListener(this));
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.e("MyLog", "ActivityNfcTouchToAccountMultiAll,-onStop--");
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Eating the down event keeps Activity from tracking the back key, so the matching up
        // event that reaches super does not call onBackPressed.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true; //eat the back key
        }
        
        return super.dispatchKeyEvent(event);
    }

    
    // --------------------------
    //     Dialog section
    // --------------------------
    final void showSetupSuccessDialog() {
        // Package-private and not called inside this class, so it is open to other classes in this
        // package that hold the activity. It uses the same full-screen setup as showAlertDialog,
        // but with the success layout and no message text.
        Dialog resultDialog = new Dialog(this, R.style.dialog);//Use style define in styles.xml
        View view;
        if (DialogHelper.darkMode)
            view = LayoutInflater.from(this).inflate(R.layout.v2_dialog_nfc_touch_setup_success, null);
        else
            view = LayoutInflater.from(this).inflate(R.layout.dialog_nfc_touch_setup_success, null);
        
        ((Button)(view.findViewById(R.id.btnClose))).setOnClickListener(new NfcTouchMultiAllCancelListener(this, resultDialog));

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
        // Called on the UI thread from onNewIntent; darkMode picks the layout, and both layouts
        // must provide tvNfcAlertMsg and btnClose.
        Dialog alertDialog = new Dialog(this, R.style.dialog);//Use style define in styles.xml
        
        View view;
        if (DialogHelper.darkMode)
            view = LayoutInflater.from(this).inflate(R.layout.v2_dialog_nfc_touch_alert, null);//Use custom dialog layout
        else
            view = LayoutInflater.from(this).inflate(R.layout.dialog_nfc_touch_alert, null);//Use custom dialog layout

        ((TextView)(view.findViewById(R.id.tvNfcAlertMsg))).setText(noticeXXX);
        ((Button) (view.findViewById(R.id.btnClose))).setOnClickListener(new NfcTouchMultiAllDialogListener(this, alertDialog));
        
        alertDialog.setCancelable(false);//set false to forbidden back key
        alertDialog.setCanceledOnTouchOutside(false);//set false to forbid dismissing on outside touch
        alertDialog.setContentView(view);
        alertDialog.show();
        
        Window dialogWindow = alertDialog.getWindow();
        View decorView = dialogWindow.getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
    }
    
    private void logTrace(String filename, String methodname, int line, String key1, String key2) {
        String location = filename+",#"+methodname+"#,";
        String detail = "Line="+line+","+key1+"="+key2+".\n~\n";
        final String MY_TAG = "MyLog";
        Log.d(MY_TAG, location + detail);
    }
}
