/*
 * Runs a second NFC touch-copy screen that follows the same pattern as the touch copy activity but
 * uses its own task, handler and listeners. onCreate reads copy settings under the
 * CopyAttrAtActNfcTouchCopyAM key and creates the lifecycle helper, lock, PrintInterruptTask and
 * PrintInterruptHandler. Each intent reaching onNewIntent goes to handleIntent: 1 starts the task
 * on a new thread, -3 or -4 shows a full-screen alert, and an intent arriving while that thread is
 * alive is ignored. The dialogs cannot be cancelled by back or an outside touch, and the back key
 * is swallowed for the whole activity.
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

public class ActivityNfcTouchCopyPrintInterrupt extends Activity {

    // Last intent received in onNewIntent.
    Intent lastIntent;

    // Copy attributes passed in by the starting intent.
    my.company.name.mui2gen.dialog.CopyJobSettings copyParameters;

    // NFC response codes.
    my.company.name.mui2gen.dialog.NfcResponse missionResult;

    // Static reference to the current instance.
    public static ActivityNfcTouchCopyPrintInterrupt current = null;

	// Lifecycle control structure.
	ActivityLifecycleHelper controller;

	// Communication thread, started in onNewIntent.
    Thread missionThread = null;

	/**
	 * Created in onCreate, before any intent can start missionThread.
	 */
	Object lock;
	// Runnable that executes the communication part.
	private Runnable missionRunnable;
	// Handler that handles coordination from missionRunnable to UI thread.
	Handler messageHandler;

    // Shows the NFC sync enquiry dialog.
    final void showSyncEnquireDialog() {

        // This dialog always uses the light layout, whereas showAlert checks the dark-mode flag.
        final Dialog dialog = new Dialog(ActivityNfcTouchCopyPrintInterrupt.this, R.style.dialog);
        View view = LayoutInflater.from(ActivityNfcTouchCopyPrintInterrupt.this).inflate(R.layout.dialog_nfc_sync_enquire, null);

        Button exitBtn = (Button) view.findViewById(R.id.btnReadout);
        // The listener receives the dialog along with the activity, giving it a reference to this
        // dialog.
        exitBtn.setOnClickListener(new PrintInterruptSyncListener(this, dialog));

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.show();

        Window win = dialog.getWindow();
        WindowManager.LayoutParams lp;
        win.getDecorView().setPadding(0, 0, 0, 0);
        lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The height wraps the content, so this dialog spans the full width but only its own
        // height, unlike the full-screen alert.
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);
    }

    // Shows a full-screen NFC alert with the given message.
    final void showAlert(String message) {

        final Dialog dialog = new Dialog(ActivityNfcTouchCopyPrintInterrupt.this, R.style.dialog);
        View view;
        // The layout is chosen by the dark-mode flag; both variants must provide the tvNfcAlertMsg
        // and btnClose views used below.
        if (DialogHelper.darkMode) {
            view = LayoutInflater.from(ActivityNfcTouchCopyPrintInterrupt.this).inflate(R.layout.v2_dialog_nfc_touch_alert, null);
        } else {
            view = LayoutInflater.from(ActivityNfcTouchCopyPrintInterrupt.this).inflate(R.layout.dialog_nfc_touch_alert, null);
        }

        ((TextView) view.findViewById(R.id.tvNfcAlertMsg)).setText(message);

        Button closeBtn = (Button) view.findViewById(R.id.btnClose);
        // The close button is the user's way out, because the dialog is not cancelable by back or
        // an outside touch.
        closeBtn.setOnClickListener(new PrintInterruptDismissListener(this, dialog));

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.show();

        // Window attributes are changed after show(). With the decor padding removed and both
        // sizes set to MATCH_PARENT, the alert covers the screen.
        Window win = dialog.getWindow();
        WindowManager.LayoutParams lp;
        win.getDecorView().setPadding(0, 0, 0, 0);
        lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        win.setAttributes(lp);
    }

    // Swallows the back key press.
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        // Returning true on back's key-down consumes it without calling super. Every other event
        // passes to super.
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
		Log.e("ActNfcTouchCopyPI", "+onCreate+");

		// Keep a static reference to this activity.
        current = this;

        // When the starting intent has no extras, the NullPointerException is reported and
        // copyParameters stays null.
        try {
            if (getIntent() != null) {
				// carry in the attributes.
				copyParameters = (my.company.name.mui2gen.dialog.CopyJobSettings) getIntent().getExtras().getSerializable("CopyAttrAtActNfcTouchCopyAM");
            }
        } catch (NullPointerException e) {
			my.company.name.mui2gen.log.CrashReporter.getInstance().handleException(Thread.currentThread(), e);
        }

        // requestWindowFeature must come before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(R.layout.activity_nfc_touch_copy_print_interrupt);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.ab_nfc_touch_copy);

        // Keep the screen on while this activity is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Collect and manage this activity for cleanup purpose.
		MyApplication.getInstance().addActivity(this);

		controller = new ActivityLifecycleHelper(this);

        // The lock, task and handler must exist before onNewIntent can start a mission. The same
        // runnable is reused for every run.
        lock = new Object();

        missionRunnable = new PrintInterruptTask(this);
        messageHandler = new PrintInterruptHandler(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Log.e("ActNfcTouchCopyPI", "-onDestroy-");
	}

	@Override
	protected void onNewIntent(Intent intent) {
		// Saved before the reentrancy check, so lastIntent holds the newest intent even when it is
		// ignored.
		lastIntent = intent; // Save it for reference.

        // While the previous mission thread is alive, the new intent is only logged.
        if ((missionThread != null) && (missionThread.isAlive())) {
            Log.i("ActNfcTouchCopyPI", "Prevent a reentrant call.");
        } else {
            Log.i("ActNfcTouchCopyPI", "Mission start.");

            // Run the shared dispatch code.
            int tech = controller.handleIntent(intent);
			// Only 1 starts a mission; -3 and -4 show an alert, and any other code from
			// handleIntent is ignored.
			if (tech == 1) {
                // A Thread cannot be restarted, so each mission wraps missionRunnable in a fresh
                // one.
                missionThread = new Thread(missionRunnable);
                missionThread.start();
            } else if (tech == -3 || tech == -4) {
				Log.e("ActNfcTouchCopyPI", "onNewIntent NFC error.");
				// The alert text comes from NfcResponse for the same -3 or -4 code returned by
				// handleIntent.
				showAlert(NfcResponse.getTagErrorMessage(getApplicationContext(), tech));
			}
        }
	}

	@Override
	protected void onPause() {
		super.onPause();

        // Pause and resume are forwarded to the helper created in onCreate.
        controller.pause();

		Log.e("ActNfcTouchCopyPI", "-onPause---");
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		Log.e("ActNfcTouchCopyPI", "-onRestart+");
	}

	@Override
	protected void onResume() {
		super.onResume();

        controller.resume();

		Log.e("ActNfcTouchCopyPI", "+onResume+++");
	}

	@Override
	protected void onStart() {
		super.onStart();
		Log.e("ActNfcTouchCopyPI", "+onStart++");

		// Register exception handler.
		my.company.name.mui2gen.log.CrashReporter.getInstance().register(this);

		// Runs on every start, after the crash reporter is registered, and is followed by
		// releasing the tone generator.
		ActivityUtils.loadOnce(this);
		ActivityUtils.releaseToneGenerator();

		Button backBtn = (Button) findViewById(R.id.btnTitle);
		// Listeners are attached in onStart, so they are set again after every restart.
		backBtn.setOnClickListener(new PrintInterruptBackListener(this));

		Button refreshBtn = (Button) findViewById(R.id.btnR1);
		refreshBtn.setOnClickListener(new PrintInterruptDiagnosticListener(this));
    }

	@Override
	protected void onStop() {
		super.onStop();

		Log.e("ActNfcTouchCopyPI", "-onStop--");
	}
}
