/*
 * Shows the dealer code on an underlined button and runs the dealer-call flow for fault screens;
 * each subclass supplies the layout and every listener. onCreate builds the screen from layoutId
 * and wires dealerCodeListener, and onStart refreshes the button text from
 * ActivityUtils.dealerCode each time the screen starts. showErrorMessage and onDealerCodeValid
 * each open a full-screen dialog that cannot be cancelled, with the subclass's No and Yes
 * listeners. callDealer dials at once when CALL_PHONE is granted; otherwise it requests the
 * permission, and onRequestPermissionsResult dials. Both dialing paths read the number from the
 * button text, so the button must still hold the dealer code when they run.
 */
package my.company.name.mui2gen.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import my.company.name.mui2gen.R;
import my.company.name.mui2gen.dialog.DialogHelper;
import my.company.name.mui2gen.log.CrashReporter;
import my.company.name.mui2gen.nfc.ActivityLifecycleHelper;

/**
 * The dealer-call part shared by ActivityFaultRebootMachine and ActivityFaultTonerOrderByCustomer,
 * like the dealer button of ActivityNfcTouchToDiagnosis. Each screen hands in its own listeners,
 * since the listeners are typed to that screen.
 */
abstract class ActivityFaultDealerCall extends Activity {
	/**
	 * Built in onCreate and driven by onPause and onResume; Activity lifecycle order puts onCreate
	 * before either of those.
	 */
	private ActivityLifecycleHelper activityTracker;

	// Shows the dealer code (a phone number) or the placeholder text.
	Button dealerPhoneButton;

	// Same phone formats as the diagnosis screen.
	static boolean isValidDealerCode(String userInput) {
		return ActivityNfcTouchToDiagnosis.isPhoneNumber(userInput);
	}

	/**
	 * Layout given to setContentView in onCreate; it must contain btnDealerPhoneNumber and
	 * btnTitle, because onCreate and onStart look them up and use them without null checks.
	 */
	abstract int layoutId();

	/**
	 * Listeners for the No and Yes buttons of the reset dialog; each receives the dialog built in
	 * showErrorMessage, so it can act on it.
	 */
	abstract View.OnClickListener resetNoListener(Dialog dialog);

	abstract View.OnClickListener resetYesListener(Dialog dialog);

	/**
	 * Same for the No and Yes buttons of the calling dialog built in onDealerCodeValid.
	 */
	abstract View.OnClickListener callNoListener(Dialog dialog);

	abstract View.OnClickListener callYesListener(Dialog dialog);

	/**
	 * Set on dealerPhoneButton in onCreate, once per activity instance.
	 */
	abstract View.OnClickListener dealerCodeListener();

	/**
	 * Set on the title button in onStart, so a new listener is made on every start.
	 */
	abstract View.OnClickListener backListener();

	// Dealer code empty or invalid: offer to set it up (Yes opens ActivityApplicationSetup).
	final void showErrorMessage(String message) {
		final Dialog resetDialog = new Dialog(this, R.style.dialog);
		View resetDialogView;
		// The light and dark layouts must share the ids tvResetDealerCodeMsg, btnNo and btnYes,
		// because the same lookups follow either inflate.
		if (DialogHelper.darkMode) {
			resetDialogView = LayoutInflater.from(this).inflate(R.layout.v2_dialog_reset_dealer_code, null);
		} else {
			resetDialogView = LayoutInflater.from(this).inflate(R.layout.dialog_reset_dealer_code, null);
		}
		TextView resetTextView = resetDialogView.findViewById(R.id.tvResetDealerCodeMsg);
		resetTextView.setText(message);
		Button resetNoButton = resetDialogView.findViewById(R.id.btnNo);
		resetNoButton.setOnClickListener(resetNoListener(resetDialog));
		Button resetYesButton = resetDialogView.findViewById(R.id.btnYes);
		resetYesButton.setOnClickListener(resetYesListener(resetDialog));
		showFullScreen(resetDialog, resetDialogView);
	}

	// Dealer code looks like a phone number: ask before calling it.
	final void onDealerCodeValid() {
		final Dialog callingDialog = new Dialog(this, R.style.dialog);
		View callingDialogView;
		// As in showErrorMessage, both calling layouts must provide tvPhoneNumber, btnNo and
		// btnYes.
		if (DialogHelper.darkMode) {
			callingDialogView = LayoutInflater.from(this).inflate(R.layout.v2_dialog_calling_dark, null);
		} else {
			callingDialogView = LayoutInflater.from(this).inflate(R.layout.dialog_calling_dark, null);
		}
		TextView phoneNumber = callingDialogView.findViewById(R.id.tvPhoneNumber);
		// The number shown is the button text, which onStart set to either the dealer code or the
		// placeholder; dialDealer later reads the same text.
		phoneNumber.setText(dealerPhoneButton.getText().toString());
		Button noButton = callingDialogView.findViewById(R.id.btnNo);
		noButton.setOnClickListener(callNoListener(callingDialog));
		Button yesButton = callingDialogView.findViewById(R.id.btnYes);
		yesButton.setOnClickListener(callYesListener(callingDialog));
		showFullScreen(callingDialog, callingDialogView);
	}

	// The dialog can only be closed by its buttons, and fills the whole screen.
	private void showFullScreen(Dialog dialog, View view) {
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setContentView(view);
		dialog.show();
		// Window attributes are changed after show(); clearing the decor padding lets the
		// MATCH_PARENT width and height reach the screen edges.
		Window dialogWindow = dialog.getWindow();
		dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.MATCH_PARENT;
		dialogWindow.setAttributes(lp);
	}

	// Calls the dealer, asking for the CALL_PHONE permission first when it is missing.
	final void callDealer() {
		if (checkSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
			dialDealer();
		} else {
			// Dialing then waits for onRequestPermissionsResult; request code 1 is not checked
			// there.
			requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1);
		}
	}

	private void dialDealer() {
		// ACTION_CALL places the call directly, using the button text after tel: as the number.
		startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + dealerPhoneButton.getText().toString())));
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permission, int[] grantResult) {
		// Only the first result is checked; an empty array, which a cancelled request yields,
		// counts as a denial and shows the toast.
		if (grantResult.length > 0 && grantResult[0] == PackageManager.PERMISSION_GRANTED) {
			dialDealer();
		} else {
			Toast.makeText(this, getResources().getString(R.string.str_msg_app_request_deny_permission_call_phone),
					Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.e("MyLog", getClass().getSimpleName() + ",+onCreate+");
		// requestWindowFeature must come before setContentView, and setFeatureInt after it, for
		// the custom title bar to take effect.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(layoutId());
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.ab_nfc_touch_diag);
		MyApplication.getInstance().addActivity(this);
		activityTracker = new ActivityLifecycleHelper(this);

		dealerPhoneButton = findViewById(R.id.btnDealerPhoneNumber);
		// setFlags replaces the paint's flags with only the underline flag.
		dealerPhoneButton.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		dealerPhoneButton.setOnClickListener(dealerCodeListener());
	}

	@Override
	protected void onPause() {
		super.onPause();
		activityTracker.pause();
		Log.e("MyLog", getClass().getSimpleName() + ",-onPause---");
	}

	@Override
	protected void onResume() {
		super.onResume();
		activityTracker.resume();
		Log.e("MyLog", getClass().getSimpleName() + ",+onResume+++");
	}

	@Override
	protected void onStart() {
		super.onStart();
		Log.e("MyLog", getClass().getSimpleName() + ",+onStart++");
		CrashReporter.getInstance().register(this);
		ActivityUtils.loadOnce(this);

		Button titleButton = findViewById(R.id.btnTitle);
		titleButton.setText(getResources().getString(R.string.str_title_diagnostic));
		titleButton.setOnClickListener(backListener());

		// Read on every start, so a dealer code set up meanwhile shows at once.
		String code = ActivityUtils.dealerCode;
		// dealerCode must not be null because equals is called on it; the empty string means there
		// is no code, and the placeholder text is shown instead.
		if (code.equals("")) {
			dealerPhoneButton.setText(getString(R.string.str_body_msg_dealer_info_empty));
		} else {
			dealerPhoneButton.setText(code);
		}
	}
}
