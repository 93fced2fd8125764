/*
 * Runs an NFC touch-copy screen. onCreate reads the target mission and copy settings from the
 * starting intent, then builds the lifecycle helper, lock, background task and UI handler that
 * later steps use. Each intent delivered to onNewIntent goes to the shared helper's handleIntent:
 * a result of 1 starts the task on a new thread, while -3 or -4 shows a full-screen alert. A new
 * intent is ignored while the previous thread is still alive, so only one mission runs at a time.
 * The dialogs cannot be cancelled by back or an outside touch, their buttons hand control to
 * separate listener classes, and the back key is swallowed for the whole activity.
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
import my.company.name.mui2gen.dialog.NfcResponse;
import my.company.name.mui2gen.nfc.ActivityLifecycleHelper;

public class ActivityNfcTouchCopy extends Activity {

    // Last intent received in onNewIntent.
    Intent lastIntent;
    // Target mission ID from the starting intent.
    int targetMission;
    // Copy attributes passed in by the starting intent.
    my.company.name.mui2gen.dialog.CopyJobSettings copyParameters;
    // NFC response codes.
    my.company.name.mui2gen.dialog.NfcResponse missionResult;

    // Static reference to the current instance.
    public static ActivityNfcTouchCopy current = null;

    // Mission status: active/in progress, or inactive/not in progress.
    private static boolean active = false;

    // Lifecycle control structure.
    ActivityLifecycleHelper controller;

    // Communication thread, started in onNewIntent.
    Thread missionThread = null;

    /**
     * Created in onCreate, before any intent can reach onNewIntent and start missionThread.
     */
    Object lock;
    // Runnable that executes the communication part.
    private Runnable missionRunnable;
    // Handler that handles coordination from missionRunnable to UI thread.
    Handler messageHandler;

    // Shows the guide for putting side 2 of the ID card.
    final void showSide2PutDialog() {

        // The dialog uses the activity as its context, and the layout is chosen by the dark-mode
        // flag, as in showAlert.
        final Dialog dialog = new Dialog(ActivityNfcTouchCopy.this, R.style.dialog);
        View view;

        if (DialogHelper.darkMode) {
            // Inflated with no parent, so the layout's root parameters are not applied until
            // setContentView attaches it to the dialog.
            view = LayoutInflater.from(ActivityNfcTouchCopy.this).inflate(R.layout.v2_dialog_guide_copy_id_card_side2_put, null);
        } else {
            view = LayoutInflater.from(ActivityNfcTouchCopy.this).inflate(R.layout.dialog_guide_copy_id_card_side2_put, null);
        }

        // :: Return button.
        Button okBtn = (Button) view.findViewById(R.id.btnOk);
        // The listener is handed the dialog as well as the activity, so it holds the only
        // reference to this dialog besides the local variable.
        okBtn.setOnClickListener(new CopyAfterMenuListener(this, dialog));

        // Neither the back key nor a touch outside closes the dialog, which leaves the OK button
        // as the user's way out.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.show();

        // Window attributes are changed after show(). With the decor padding removed and both
        // sizes set to MATCH_PARENT, the dialog covers the whole screen.
        Window win = dialog.getWindow();
        WindowManager.LayoutParams lp;
        win.getDecorView().setPadding(0, 0, 0, 0);
        lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        win.setAttributes(lp);
    }

    // Shows a full-screen NFC alert with the given message.
    final void showAlert(String message) {

        final Dialog dialog = new Dialog(ActivityNfcTouchCopy.this, R.style.dialog);
        View view;
        if (DialogHelper.darkMode) {
            view = LayoutInflater.from(ActivityNfcTouchCopy.this).inflate(R.layout.v2_dialog_nfc_touch_alert, null);
        } else {
            view = LayoutInflater.from(ActivityNfcTouchCopy.this).inflate(R.layout.dialog_nfc_touch_alert, null);
        }

        ((TextView) view.findViewById(R.id.tvNfcAlertMsg)).setText(message);

        Button closeBtn = (Button) view.findViewById(R.id.btnClose);
        // The close button's listener also receives the dialog, which it needs in order to act on
        // it.
        closeBtn.setOnClickListener(new NfcCancelListener(this, dialog));

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.show();

        Window win = dialog.getWindow();
        WindowManager.LayoutParams lp;
        win.getDecorView().setPadding(0, 0, 0, 0);
        lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        win.setAttributes(lp);
    }

    // Shows the NFC sync enquiry dialog.
    final void showSyncEnquireDialog() {

        // This dialog always uses the light layout, unlike the other two dialogs, which check the
        // dark-mode flag.
        final Dialog dialog = new Dialog(ActivityNfcTouchCopy.this, R.style.dialog);
        View view = LayoutInflater.from(ActivityNfcTouchCopy.this).inflate(R.layout.dialog_nfc_sync_enquire, null);

        Button exitBtn = (Button) view.findViewById(R.id.btnReadout);
        exitBtn.setOnClickListener(new NfcSyncListener(this, dialog));

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.show();

        Window win = dialog.getWindow();
        WindowManager.LayoutParams lp;
        win.getDecorView().setPadding(0, 0, 0, 0);
        lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Unlike the alert, the height wraps the content, so this dialog spans the full width but
        // only its own height.
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);
    }

    // Swallows the back key press.
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        // Only the key-down of back is consumed, by returning true without calling super. Every
        // other event, including back's key-up, passes to super.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                return true;
            }
        }

        return super.dispatchKeyEvent(event);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("ActNfcTouchCopy", "+onCreate+");

        // Keep a static reference to this activity.
        current = this;

        // When the starting intent has no extras, getExtras() returns null and the call throws
        // NullPointerException. The exception is reported and onCreate continues with
        // copyParameters left null.
        try {
            Intent getIntent = getIntent();
            if (getIntent != null) {
                // targetMission falls back to 0 when the TargetMission extra is absent.
                targetMission = getIntent.getIntExtra("TargetMission", 0);
                copyParameters = (my.company.name.mui2gen.dialog.CopyJobSettings) getIntent().getExtras().getSerializable("CopyParameters");
            }
        } catch (NullPointerException e) {
            my.company.name.mui2gen.log.CrashReporter.getInstance().handleException(Thread.currentThread(), e);
        }

        // requestWindowFeature must run before setContentView, or the framework throws.
        // setFeatureInt can only apply the custom title once the content is set.
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(R.layout.activity_nfc_touch_copy);
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.ab_nfc_touch_copy);

        // Keep the screen on while this activity is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Collect and manage this activity for cleanup purpose.
        MyApplication.getInstance().addActivity(this);

        // onPause and onResume forward to this helper, and onNewIntent passes each intent to it.
        controller = new ActivityLifecycleHelper(this);

        lock = new Object();

        // The task and handler are created once and reused by every mission. onNewIntent wraps
        // missionRunnable in a new Thread for each run.
        missionRunnable = new NfcCopyTask(this);

        messageHandler = new NfcCopyHandler(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("ActNfcTouchCopy", "-onDestroy-");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Saved before the reentrancy check, so lastIntent holds the newest intent even when it is
        // not acted on.
        lastIntent = intent; // Save it for reference.

        // A thread that is still alive means a mission is running, and the new intent is only
        // logged.
        if ((missionThread != null) && (missionThread.isAlive())) {
            Log.i("ActNfcTouchCopy", "Prevent a reentrant call.");
        } else {
            Log.i("ActNfcTouchCopy", "Mission start.");

            // Run the shared dispatch code.
            int tech = controller.handleIntent(intent);
            // Codes from handleIntent: 1 starts a mission, -3 and -4 become an alert, and any
            // other value is ignored.
            if (tech == 1) {
                // A Thread cannot be started twice, so each mission gets a new one wrapping the
                // same runnable.
                missionThread = new Thread(missionRunnable);
                missionThread.start();
            } else if (tech == -3 || tech == -4) {
                Log.e("ActNfcTouchCopy", "onNewIntent NFC error.");
                showAlert(NfcResponse.getTagErrorMessage(getApplicationContext(), tech));
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        controller.pause();

        Log.e("ActNfcTouchCopy", "-onPause---");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.e("ActNfcTouchCopy", "-onRestart+");
    }

    @Override
    protected void onResume() {
        super.onResume();

        controller.resume();

        Log.e("ActNfcTouchCopy", "+onResume+++");
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.e("ActNfcTouchCopy", "+onStart++");

        // Register exception handler.
        my.company.name.mui2gen.log.CrashReporter.getInstance().register(this);

        // Runs on every start, after the crash reporter is registered, together with releasing the
        // tone generator.
        ActivityUtils.loadOnce(this);
        ActivityUtils.releaseToneGenerator();

        Button backBtn = (Button) findViewById(R.id.btnTitle);
        // The title button and the btnR1 button get their listeners in onStart, so they are
        // attached again after every restart.
        backBtn.setOnClickListener(new BackButtonListener(this));

        Button refreshBtn = (Button) findViewById(R.id.btnR1);
        refreshBtn.setOnClickListener(new DiagnosticButtonListener(this));
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.e("ActNfcTouchCopy", "-onStop--");
    }
}
