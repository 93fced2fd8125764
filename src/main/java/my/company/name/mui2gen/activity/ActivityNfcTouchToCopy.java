/*
 * Runs the copy step over NFC on a byte array received under "keyArrayTransfer", and logs the
 * array's first 33 entries on creation. Accepted NFC intents start a worker thread, one at a time,
 * in the same way as the account-setup screen. A static field exposes the latest instance to other
 * classes. Two full-screen dialogs are built here: a side-two placement guide and an error alert.
 * openAfterMenu passes the same array under the same key to the after-menu screen.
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
import my.company.name.mui2gen.nfc.ActivityLifecycleHelper;
import my.company.name.mui2gen.result.MrResult;
import my.company.name.mui2gen.log.CrashReporter;

public class ActivityNfcTouchToCopy extends Activity {
    /**
     * Holds the most recently created instance, assigned in onCreate, so code outside the activity
     * can reach it.
     */
    public static ActivityNfcTouchToCopy instance = null;
    ActivityLifecycleHelper nfcHelper;
    /**
     * Supplied by the launching intent rather than built here, and passed on unchanged by
     * openAfterMenu.
     */
    byte[] commandBuffer;
    private Runnable missionRunnable;
    Object lock;
    Handler handler;
    MrResult result;
    Thread missionThread = null;
    int writeWaitMs = 200;
    int pollMs = 200;
    int timeoutMs = 800;
    Intent lastIntent;

    /**
     * Full-screen guide dialog with an OK button. Like the alert, back and outside touches cannot
     * cancel it, so only the button's listener acts on it.
     */
    final void showSide2GuideDialog() {
        Dialog dialog = new Dialog(this, R.style.dialog);
        View dialogView;
        if (DialogHelper.darkMode){
            dialogView = LayoutInflater.from(this).inflate(R.layout.v2_dialog_guide_copy_id_card_side2_put, null);
        } else {
            dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_guide_copy_id_card_side2_put, null);
        }

        Button close = (Button) dialogView.findViewById(R.id.btnOk);
        close.setOnClickListener(new CopyDismissListener(this, dialog));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(dialogView);
        dialog.show();

        Window dialogWindow = dialog.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
    }

    /**
     * Built like the account-setup alert, but its close button gets a copy-specific cancel
     * listener.
     */
    final void showAlertDialog(String msgContent) {
        Dialog dialog = new Dialog(this, R.style.dialog);
        View dialogView;
        if (DialogHelper.darkMode){
            dialogView = LayoutInflater.from(this).inflate(R.layout.v2_dialog_nfc_touch_alert, null);
        } else {
            dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_nfc_touch_alert, null);
        }

        TextView tvMsg = (TextView) dialogView.findViewById(R.id.tvNfcAlertMsg);
        tvMsg.setText(msgContent);
        Button close = (Button) dialogView.findViewById(R.id.btnClose);
        close.setOnClickListener(new CopyCancelDismissListener(this, dialog));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(dialogView);
        dialog.show();

        Window dialogWindow = dialog.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
    }

    /**
     * Passes the current buffer reference to the next screen. If extras were missing in onCreate,
     * that reference is the zero-filled 33-byte array or null, depending on which step threw.
     */
    final void openAfterMenu() {
        Intent intent = new Intent(this, ActivityNfcTouchToCopyAfterMenu.class);
        Bundle bundle = new Bundle();
        bundle.putByteArray("keyArrayTransfer", commandBuffer);
        intent.putExtras(bundle);
        startActivity(intent);
    }


    /*-------------------------------------------------
 	 * Logs a named value with the caller's file, method and line.
 	 *------------------------------------------------*/
    private void logDebug(String filename, String method_name, int line, String property, String value) {
        // Writes one debug line under MyLog shaped as file,#method#,Line=n,property=value. and
        // followed by a newline, a tilde and another newline.
        Log.d("MyLog", filename + ",#" + method_name + "#,Line=" + line + "," + property + "=" + value + ".\n~\n");
    }

    /*-------------------------------------------------
 	 * Consume back key presses.
 	 * ------------------------------------------------*/
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // With no default branch, only the key-down of back is consumed and every other event
        // falls through to the default dispatch.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_BACK:
                    return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.d("MyLog", "ActivityNfcTouchToCopy,+onCreate+");

        // Assigns the static field through this, so each new instance overwrites it.
        this.instance = this;

        try{
            if(this.getIntent() != null){
                // With no extras, bundle is null and the line after next throws before
                // reassigning, leaving the zero-filled 33-byte array. With the key absent,
                // getByteArray yields null and the loop throws instead, leaving the buffer null.
                // Either way the exception is reported and creation continues.
                Bundle bundle = this.getIntent().getExtras();
                this.commandBuffer = new byte[33];
                this.commandBuffer = bundle.getByteArray("keyArrayTransfer");
                // The incoming array must hold at least 33 bytes, because a shorter one throws an
                // index exception that the NullPointerException handler below does not catch.
                for(int i = 0; i < 33; i++){
                    // Frame 2 of the current thread's stack trace supplies the file, method and
                    // line written into each entry.
                    logDebug(Thread.currentThread().getStackTrace()[2].getFileName(), Thread.currentThread().getStackTrace()[2].getMethodName(), Thread.currentThread().getStackTrace()[2].getLineNumber(), "mArrayCommand[" + i + "]", this.commandBuffer[i] + "");
                }
            }

        } catch (NullPointerException e){
            CrashReporter.getInstance().handleException(Thread.currentThread(), e);
        }

        // requestWindowFeature must come before setContentView; setFeatureInt then applies the
        // custom title layout.
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(R.layout.activity_nfc_touch_copy);

        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.ab_nfc_touch_copy);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        MyApplication.getInstance().addActivity(this);

        nfcHelper = new ActivityLifecycleHelper(this);
        lock = new Object();
        missionRunnable = new CopyWorkerRunnable(this);
        handler = new CopyHandler(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        lastIntent = intent;
        // A live mission thread means the previous tag is still being processed, so this intent
        // only updates lastIntent.
        if ((missionThread != null) && missionThread.isAlive()) {
            Log.d("MyLog", "ActivityNfcTouchToCopy,Prevent a reentrant call.");
            return;
        } else {
            Log.d("MyLog", "ActivityNfcTouchToCopy,Mission start.");
            // Return code 1 starts a new thread on the same runnable, -3 and -4 show that code's
            // connection message, and other codes are ignored.
            int result = nfcHelper.handleIntent(intent);
            if (result == 1) {
                missionThread = new Thread(missionRunnable);
                missionThread.start();
            } else if (result == -3 ||
                    result == -4) {
                Log.d("MyLog", "ActivityNfcTouchToCopy,onNewIntent NFC error.");
                showAlertDialog(MrResult.getConnectionMessage(getApplicationContext(), result));
            }
        }
    } // end function onNewIntent


    @Override
    protected void onPause() {
        super.onPause();
        // Keep this paired with nfcHelper.resume in onResume.
        nfcHelper.pause();
        Log.d("MyLog", "ActivityNfcTouchToCopy,-onPause---");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.d("MyLog", "ActivityNfcTouchToCopy,-onRestart+");
    }

    @Override
    protected void onResume() {
        super.onResume();
        nfcHelper.resume();
        Log.d("MyLog", "ActivityNfcTouchToCopy,+onResume+++");
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d("MyLog", "ActivityNfcTouchToCopy,+onStart++");
        // Runs on every start, so the crash reporter registration and the tone-generator release
        // repeat each time the screen returns.
        CrashReporter.getInstance().register(this);
        ActivityUtils.loadOnce(this);
        ActivityUtils.releaseToneGenerator();
        // init system button
        Button btn = (Button) findViewById(R.id.btnTitle);

        // Both title-bar buttons get new listeners that receive this activity; a repeat onStart
        // replaces the earlier ones.
        btn.setOnClickListener(new CopyBackListener(this));

        btn = (Button) findViewById(R.id.btnR1);

        btn.setOnClickListener(new CopyDiagnosisListener(this));
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d("MyLog", "ActivityNfcTouchToCopy,-onStop--");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d("MyLog", "ActivityNfcTouchToCopy,-onDestroy-");
    }
}
