/*
 * Runs a single account-setup exchange over NFC. onCreate builds a fixed 99-byte command buffer
 * and wires a worker runnable and a handler to this activity. Each NFC intent that reaches
 * onNewIntent goes to the lifecycle helper, whose return code decides whether a worker thread
 * starts. Only one worker thread runs at a time, and a tag seen while it is alive is recorded but
 * starts nothing. Outcomes are shown in two full-screen dialogs, one for errors and one for
 * success, and the back key press is swallowed so back does not leave the screen.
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

public class ActivityNfcTouchToAccountSetSingle extends Activity {
    ActivityLifecycleHelper nfcHelper;
    /**
     * Built once in onCreate and not changed again by this class; package visibility leaves it
     * readable by the helper classes that are given this activity.
     */
    byte[] commandBuffer;
    private Runnable missionRunnable;
    /**
     * Created in onCreate; nothing in this class synchronizes on it, so any locking on it happens
     * in the classes handed this activity.
     */
    Object lock;
    Handler handler;
    MrResult result;
    /**
     * Null until the first accepted intent. onNewIntent checks isAlive on it to refuse a second
     * mission while one is still running, and a finished thread is replaced rather than restarted.
     */
    Thread missionThread = null;
    int writeWaitMs = 200;
    int pollMs = 200;
    int timeoutMs = 800;
    /**
     * Set first thing in onNewIntent, even for intents refused because a mission is running, so it
     * holds the most recent tag intent rather than the one being worked on.
     */
    Intent lastIntent;

    /**
     * Shows a message in a full-screen dialog that back and outside touches cannot cancel, so the
     * only control left is the close button, whose listener gets both this activity and the
     * dialog.
     */
    final void showAlertDialog(String msgContent) {
        Dialog dialog = new Dialog(this, R.style.dialog);
        View dialogView;
        // The layout variant follows the global dark-mode flag at the moment the dialog is built;
        // a later change of the flag does not restyle an open dialog.
        if (DialogHelper.darkMode){
            dialogView = LayoutInflater.from(this).inflate(R.layout.v2_dialog_nfc_touch_alert, null);
        } else {
            dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_nfc_touch_alert, null);
        }

        TextView tvMsg = (TextView) dialogView.findViewById(R.id.tvNfcAlertMsg);
        tvMsg.setText(msgContent);
        Button close = (Button) dialogView.findViewById(R.id.btnClose);
        close.setOnClickListener(new AccountSetSingleDismissListener(this, dialog));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(dialogView);
        dialog.show();

        // Sizing is applied to the shown dialog's window: decor padding is cleared and width and
        // height become MATCH_PARENT, so the dialog covers the screen.
        Window dialogWindow = dialog.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
    }

    /**
     * Built the same way as showAlertDialog, but with a fixed success layout, no message text and
     * a different listener on its close button.
     */
    final void showSuccessDialog() {
        Dialog dialog = new Dialog(this, R.style.dialog);
        View dialogView;
        if (DialogHelper.darkMode){
            dialogView = LayoutInflater.from(this).inflate(R.layout.v2_dialog_nfc_touch_setup_success, null);
        } else {
            dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_nfc_touch_setup_success, null);
        }

        Button close = (Button) dialogView.findViewById(R.id.btnClose);
        close.setOnClickListener(new AccountSetSingleWaitReleaseListener(this, dialog));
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
    /*-------------------------------------------------
	 * Consume back key presses.
	 * ------------------------------------------------*/
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the key-down of back is consumed; its key-up and every other key still reach the
        // default dispatch.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_BACK:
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

        Log.e("MyLog", "ActivityNfcTouchToAccountSetSingle,+onCreate+");
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(R.layout.activity_nfc_touch_setup);

        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.ab_ss);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        MyApplication.getInstance().addActivity(this);

        // One byte plus 98 gives 99 bytes; indices 0 to 6 get fixed values and the rest are zero.
        commandBuffer = new byte[1 + 98];
        commandBuffer[0] = 0x1;
        commandBuffer[1] = 0x2;
        commandBuffer[2] = 0x63;
        commandBuffer[3] = 0x6;
        commandBuffer[4] = 0;
        commandBuffer[5] = 1;
        commandBuffer[6] = 0;
        // Java already zero-fills new arrays, so this loop restates indices 7 through 98 rather
        // than changing them.
        for (int i = 7; i < 99; i++) {
            commandBuffer[i] = 0;
        }

        nfcHelper = new ActivityLifecycleHelper(this);
        lock = new Object();
        missionRunnable = new AccountSetSingleWorkerRunnable(this);
        handler = new AccountSetSingleHandler(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        lastIntent = intent;
        // A live mission thread means the previous tag is still being processed; returning here
        // keeps a second worker from running on the same shared fields.
        if ((missionThread != null) && missionThread.isAlive()) {
            Log.i("MyLog", "ActivityNfcTouchToAccountSetSingle,Prevent a reentrant call.");
            return;
        } else {
            Log.i("MyLog", "ActivityNfcTouchToAccountSetSingle,Mission start.");
            // The helper's return code picks the path: 1 starts a worker thread, -3 and -4 show
            // the connection message for that code, and any other value is dropped without
            // feedback.
            int result = nfcHelper.handleIntent(intent);
            if (result == 1) {
                // A Thread object cannot be started twice, so each mission gets a new Thread
                // around the same reused runnable.
                missionThread = new Thread(missionRunnable);
                missionThread.start();
            } else if (result == -3 ||
                    result == -4) {
                Log.e("MyLog", "ActivityNfcTouchToAccountSetSingle,onNewIntent NFC error.");
                showAlertDialog(MrResult.getConnectionMessage(getApplicationContext(), result));
            }
        }
    } // end function onNewIntent


    @Override
    protected void onPause() {
        super.onPause();
        // Keep this paired with nfcHelper.resume in onResume.
        nfcHelper.pause();
        Log.e("MyLog", "ActivityNfcTouchToAccountSetSingle,-onPause---");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.e("MyLog", "ActivityNfcTouchToAccountSetSingle,-onRestart+");
    }

    @Override
    protected void onResume() {
        super.onResume();
        nfcHelper.resume();
        Log.e("MyLog", "ActivityNfcTouchToAccountSetSingle,+onResume+++");
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.e("MyLog", "ActivityNfcTouchToAccountSetSingle,+onStart++");
        // These calls run on every start, not just the first, so returning to the screen registers
        // with the crash reporter and releases the tone generator again.
        CrashReporter.getInstance().register(this);
        ActivityUtils.loadOnce(this);
        ActivityUtils.releaseToneGenerator();
        // init title
        Button btnTitle = (Button) findViewById(R.id.btnTitle);
        btnTitle.setText(getResources().getString(R.string.str_option_title_setup_user_account));

        // Set on each onStart; setOnClickListener replaces the earlier listener, so only one stays
        // attached.
        btnTitle.setOnClickListener(new AccountSetSingleBackListener(this));
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.e("MyLog", "ActivityNfcTouchToAccountSetSingle,-onStop--");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("MyLog", "ActivityNfcTouchToAccountSetSingle,-onDestroy-");

    }
}
