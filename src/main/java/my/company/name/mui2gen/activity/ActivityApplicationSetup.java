/*
 * Shows the application setup screen: the dealer name, the current account, the guide-copy and NFC
 * hint tone switch states and a version button, in a dark or light layout chosen by
 * DialogHelper.darkMode. onCreate installs the layout and custom title bar. onStart looks up every
 * view, copies the current state from static fields of ActivityUtils into them and attaches click
 * listeners, so the screen is refreshed each time it comes back to the foreground. The switch
 * dialogs, the dealer-info dialog and the two overflow popups are built on demand by the methods
 * below, and each listener is constructed with this activity. Pause and resume are forwarded to an
 * ActivityLifecycleHelper.
 */
package my.company.name.mui2gen.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import my.company.name.mui2gen.R;
import my.company.name.mui2gen.dialog.DialogHelper;
import my.company.name.mui2gen.nfc.ActivityLifecycleHelper;
import my.company.name.mui2gen.log.CrashReporter;

public class ActivityApplicationSetup extends Activity {

    private static final String TAG = "ActAppSetup";

    private Button titleButton;
    private Button rightButton;
    /**
     * Assigned only in dark mode; in light mode the dealer name is written as the text of
     * editDealerInfoButton instead.
     */
    TextView editDealerInfoText;
    Button editDealerInfoButton;
    private TextView accountInfoSubtitle;
    private TextView subtitleDivider;
    /**
     * This layout and accountInfoText are looked up only in dark mode, and updateAccountInfo
     * touches them only in that mode.
     */
    private RelativeLayout accountInfoLayout;
    private TextView accountInfoText;
    private Button accountInfoButton;
    private Button guideSwitchButton;
    TextView guideStateText;
    private Button toneSwitchButton;
    TextView toneStateText;
    private Button versionInfoButton;

    /**
     * Each popup field is replaced by a new PopupWindow every time that popup is opened. The
     * paired flag below records whether this activity has shown it since the last toggle-close.
     */
    PopupWindow adminPopupWindow;
    PopupWindow userPopupWindow;
    private boolean adminPopupShown = false;
    private boolean userPopupShown = false;

    /**
     * Created in onCreate and used by onPause and onResume, so it is never null when those
     * callbacks run.
     */
    private ActivityLifecycleHelper lifecycleHelper;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	Log.e(TAG, "+onCreate+");
	// A window feature must be requested before setContentView, or the platform rejects the
	// request.
	requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
	if (DialogHelper.darkMode) {
	    setContentView(R.layout.v2_activity_application_setup);
	} else {
	    setContentView(R.layout.activity_application_setup);
	}
	// The custom title layout can only be installed after the content view has been set.
	getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
		R.layout.ab_as);
	MyApplication.getInstance().addActivity(this);
	lifecycleHelper = new ActivityLifecycleHelper(this);
    }

    @Override
    protected void onStart () {
	super.onStart();
	Log.e(TAG, "+onStart++");
	CrashReporter.getInstance().register(this);
	ActivityUtils.loadOnce(this);
	ActivityUtils.releaseToneGenerator();
	// Views are looked up again on every start. Each return to this screen therefore rebinds the
	// listeners and rereads the static state.
	titleButton = this.findViewById(R.id.btnTitle);
	rightButton = this.findViewById(R.id.btnR1);
	// These views exist only in the dark layout. In light mode these fields stay null, and the
	// update methods avoid them in that mode.
	if (DialogHelper.darkMode) {
	    editDealerInfoText = this.findViewById(R.id.tvEditDealerInfo);
	}
	editDealerInfoButton = this.findViewById(R.id.btnEditDealerInfo);
	accountInfoSubtitle = this.findViewById(R.id.tvSubTitleAccountInfo);
	subtitleDivider = this.findViewById(R.id.tvSubTitleDividerLine);
	if (DialogHelper.darkMode) {
	    accountInfoLayout = this.findViewById(R.id.rlShowAccountInfo);
	    accountInfoText = this.findViewById(R.id.tvShowAccountInfo);
	}
	accountInfoButton = this.findViewById(R.id.btnShowAccountInfo);
	guideSwitchButton = this.findViewById(R.id.btnSwitchGuideCopyNormal);
	guideStateText = this.findViewById(R.id.tvStateOfSwitchGuideCopyNormal);
	toneSwitchButton = this.findViewById(R.id.btnSwitchNfcHintTonePlay);
	toneStateText = this.findViewById(R.id.tvStateOfSwitchNfcHintTonePlay);
	versionInfoButton = this.findViewById(R.id.btnAppVersionInfo);
	titleButton.setEnabled(true);
	rightButton.setEnabled(true);
	editDealerInfoButton.setEnabled(true);
	// The account button is enabled here only for the admin account. updateAccountInfo then sets
	// its enabled state again for every account type.
	if (ActivityUtils.appAccountInfo == AccountType.ADMIN.ordinal()) {
	    accountInfoButton.setEnabled(true);
	}
	guideSwitchButton.setEnabled(true);
	// The state label reflects the stored flag, and the dialogs below start from the same flag.
	if (ActivityUtils.guideCopyNormal) {
	    guideStateText.setText(getString(R.string.str_body_msg_guide_show_state_of_switch));
	} else {
	    guideStateText.setText(getString(R.string.str_body_msg_guide_hide_state_of_switch));
	}
	toneSwitchButton.setEnabled(true);
	if (ActivityUtils.nfcHintTonePlay) {
	    toneStateText.setText(getString(R.string.str_body_msg_tone_loud_state_of_switch));
	} else {
	    toneStateText.setText(getString(R.string.str_body_msg_tone_mute_state_of_switch));
	}
	versionInfoButton.setEnabled(true);
	// Both update methods write into the views found above, so they must run after the lookups.
	updateDealerName();
	updateAccountInfo();
	titleButton.setOnClickListener(new SetupTitleClickListener(this));
	rightButton.setOnClickListener(new SetupMoreClickListener(this));
	editDealerInfoButton.setOnClickListener(new EditDealerInfoClickListener(this));
	// Only the admin account may open the account info
	if(ActivityUtils.appAccountInfo == AccountType.ADMIN.ordinal()) {
            accountInfoButton.setOnClickListener(new AccountInfoClickListener(this));
        }
	guideSwitchButton.setOnClickListener(new GuideSwitchClickListener(this));
	toneSwitchButton.setOnClickListener(new ToneSwitchClickListener(this));
	versionInfoButton.setOnClickListener(new VersionInfoClickListener(this));
    }

    private void updateDealerName () {
	String dealerName = "";
	if (ActivityUtils.dealerInfoPrefs.getString("keyDealerName", "")
		.equals("")) {
	    dealerName = this.getString(R.string.str_body_msg_dealer_name_prefix)
		    + "\uff1a"
		    + this.getString(R.string.str_body_msg_dealer_info_empty);
	} else {
	    dealerName = this.getString(R.string.str_body_msg_dealer_name_prefix)
		    + "\uff1a"
		    + ActivityUtils.dealerInfoPrefs.getString("keyDealerName", "");
	}
	if (DialogHelper.darkMode) {
	    editDealerInfoText.setText(dealerName);
	} else {
	    editDealerInfoButton.setText(dealerName);
	}
    }

    /**
     * Maps ActivityUtils.appAccountInfo, compared against AccountType ordinals, onto the account
     * row. NONE hides the row. ADMIN shows the administrator label with the button enabled. SINGLE
     * shows the single-account label with the button disabled. Any other value is used as a row
     * index into userTable.
     */
    private void updateAccountInfo () {
	Log.e(TAG, "varAppAccountInfo=" + ActivityUtils.appAccountInfo);
	// For NONE, dark mode hides only the layout and the divider. Light mode also hides the
	// subtitle and disables the button.
	if (ActivityUtils.appAccountInfo == AccountType.NONE.ordinal()) {
	    if (DialogHelper.darkMode) {
		accountInfoLayout.setVisibility(View.GONE);
		subtitleDivider.setVisibility(View.GONE);
		accountInfoText.setTextColor(0xffacaeb3);
	    } else {
		accountInfoSubtitle.setVisibility(View.GONE);
		subtitleDivider.setVisibility(View.GONE);
		accountInfoButton.setVisibility(View.GONE);
		accountInfoButton.setEnabled(false);
	    }
	} else if (ActivityUtils.appAccountInfo == AccountType.ADMIN.ordinal()) {
	    if (DialogHelper.darkMode) {
		accountInfoLayout.setVisibility(View.VISIBLE);
		subtitleDivider.setVisibility(View.VISIBLE);
		accountInfoText.setTextColor(0xffacaeb3);
		accountInfoText.setText(getString(R.string.str_msg_administrator));
		accountInfoButton.setEnabled(true);
	    } else {
		accountInfoSubtitle.setVisibility(View.VISIBLE);
		subtitleDivider.setVisibility(View.VISIBLE);
		accountInfoButton.setVisibility(View.VISIBLE);
		// Opaque white text marks the enabled admin entry. The other visible cases use the same
		// white at a lower alpha so the disabled button looks faded.
		accountInfoButton.setTextColor(0xffffffff);
		accountInfoButton.setText(getString(R.string.str_msg_administrator));
		accountInfoButton.setEnabled(true);
	    }
	} else if (ActivityUtils.appAccountInfo == AccountType.SINGLE.ordinal()) {
	    if (DialogHelper.darkMode) {
		accountInfoLayout.setVisibility(View.VISIBLE);
		subtitleDivider.setVisibility(View.VISIBLE);
		accountInfoText.setTextColor(0xffacaeb3);
		accountInfoText.setText(getString(R.string.str_option_title_single_account));
		accountInfoButton.setEnabled(false);
	    } else {
		accountInfoSubtitle.setVisibility(View.VISIBLE);
		subtitleDivider.setVisibility(View.VISIBLE);
		accountInfoButton.setVisibility(View.VISIBLE);
		accountInfoButton.setTextColor(0x59ffffff);
		accountInfoButton.setText(getString(R.string.str_option_title_single_account));
		accountInfoButton.setEnabled(false);
	    }
	} else {
	    if (DialogHelper.darkMode) {
		accountInfoLayout.setVisibility(View.VISIBLE);
		subtitleDivider.setVisibility(View.VISIBLE);
		accountInfoText.setTextColor(0xffacaeb3);
		accountInfoText.setText((String) ActivityUtils.userTable[ActivityUtils.appAccountInfo][5]);
		accountInfoButton.setEnabled(false);
	    } else {
		accountInfoSubtitle.setVisibility(View.VISIBLE);
		subtitleDivider.setVisibility(View.VISIBLE);
		accountInfoButton.setVisibility(View.VISIBLE);
		accountInfoButton.setTextColor(0x59ffffff);
		accountInfoButton.setText((String) ActivityUtils.userTable[ActivityUtils.appAccountInfo][5]);
		accountInfoButton.setEnabled(false);
	    }
	}
    }

    /**
     * Opens a full-screen dialog whose label and Switch start from ActivityUtils.guideCopyNormal.
     * The label is passed to the checked-change listener, and the dialog is passed to both the
     * Cancel and OK listeners.
     */
    final void showGuideDialog () {
	final Dialog dialogOne = new Dialog(this, R.style.dialog);
	View viewDialogOne = null;
	if (DialogHelper.darkMode) {
	    viewDialogOne = LayoutInflater.from(this).inflate(
		    R.layout.v2_dialog_at_as_switch_guide_copy_normal, null);
	} else {
	    viewDialogOne = LayoutInflater.from(this).inflate(
		    R.layout.dialog_at_as_switch_guide_copy_normal, null);
	}
	final TextView tvSwitchGuideCopyNormal = viewDialogOne.findViewById(
		R.id.tvSwitchGuideCopyNormal);
	Switch swViewDialogSwitchGuideCopyNormal = viewDialogOne.findViewById(
		R.id.swShowDialogGuideCopyNormal);
	if (ActivityUtils.guideCopyNormal) {
	    tvSwitchGuideCopyNormal.setText(getString(R.string.str_body_msg_guide_show));
	    swViewDialogSwitchGuideCopyNormal.setChecked(true);
	} else {
	    tvSwitchGuideCopyNormal.setText(getString(R.string.str_body_msg_guide_hide));
	    swViewDialogSwitchGuideCopyNormal.setChecked(false);
	}
	swViewDialogSwitchGuideCopyNormal.setOnCheckedChangeListener(new GuideSwitchListener(
		this, tvSwitchGuideCopyNormal));

	Button btnCancel = viewDialogOne
		.findViewById(R.id.btnCancel);
	btnCancel.setOnClickListener(new GuideDialogCancelListener(this, dialogOne));

	Button btnOk = viewDialogOne.findViewById(R.id.btnOk);
	btnOk.setOnClickListener(new CopyGuideConfirmClickListener(this, dialogOne));

	// Neither the back key nor a touch outside closes the dialog; closing is left to the button
	// listeners.
	dialogOne.setCancelable(false);
	dialogOne.setCanceledOnTouchOutside(false);
	dialogOne.setContentView(viewDialogOne);

	dialogOne.show();

	// The window attributes are changed after show(). Zero decor padding with MATCH_PARENT width
	// and height makes the dialog cover the screen.
	Window window = dialogOne.getWindow();
	window.getDecorView().setPadding(0, 0, 0, 0);
	WindowManager.LayoutParams layoutParams = window.getAttributes();
	layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
	layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
	window.setAttributes(layoutParams);
    }

    /**
     * Built the same way as showGuideDialog but driven by ActivityUtils.nfcHintTonePlay. The label
     * goes to the checked-change listener, and the dialog goes to both button listeners.
     */
    public void showNfcHintToneDialog () {
	final Dialog dialogTwo = new Dialog(this, R.style.dialog);
	View viewDialogTwo = null;
	if (DialogHelper.darkMode) {
	    viewDialogTwo = LayoutInflater.from(this).inflate(
		    R.layout.v2_dialog_at_as_switch_nfc_hint_tone_play, null);
	} else {
	    viewDialogTwo = LayoutInflater.from(this).inflate(
		    R.layout.dialog_at_as_switch_nfc_hint_tone_play, null);
	}
	final TextView tvSwitchNfcHintTonePlay = viewDialogTwo.findViewById(
		R.id.tvSwitchNfcHintTonePlay);
	Switch swViewDialogSwitchNfcHintTonePlay = viewDialogTwo.findViewById(
		R.id.swShowDialogNfcHintTonePlay);
	// The initial text and the checked state come from the same flag, so the two always agree when
	// the dialog opens.
	if (ActivityUtils.nfcHintTonePlay) {
	    tvSwitchNfcHintTonePlay.setText(getString(R.string.str_body_msg_tone_loud));
	    swViewDialogSwitchNfcHintTonePlay.setChecked(true);
	} else {
	    tvSwitchNfcHintTonePlay.setText(getString(R.string.str_body_msg_tone_mute));
	    swViewDialogSwitchNfcHintTonePlay.setChecked(false);
	}
	swViewDialogSwitchNfcHintTonePlay.setOnCheckedChangeListener(new ToneSwitchCheckedListener(
		this, tvSwitchNfcHintTonePlay));

	Button btnCancel = viewDialogTwo
		.findViewById(R.id.btnCancel);
	btnCancel.setOnClickListener(new NfcToneRestoreClickListener(this, dialogTwo));

	Button btnOk = viewDialogTwo.findViewById(R.id.btnOk);
	btnOk.setOnClickListener(new NfcTonePersistClickListener(this, dialogTwo));

	dialogTwo.setCancelable(false);
	dialogTwo.setCanceledOnTouchOutside(false);
	dialogTwo.setContentView(viewDialogTwo);

	dialogTwo.show();

	Window window = dialogTwo.getWindow();
	window.getDecorView().setPadding(0, 0, 0, 0);
	WindowManager.LayoutParams layoutParams = window.getAttributes();
	layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
	layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
	window.setAttributes(layoutParams);
    }

    /**
     * Changes the opacity of this activity's whole window. LayoutParams.alpha runs from 0
     * (transparent) to 1 (opaque), and the value only takes effect once setAttributes is called.
     */
    public void setWindowAlpha (float alpha) {
	WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
	layoutParams.alpha = alpha;
	getWindow().setAttributes(layoutParams);
    }

    /**
     * Opens the dealer editor with the name, code and address fields prefilled from
     * dealerInfoPrefs. A missing key gives an empty field.
     */
    public void showEditDealerDialog () {
	final Dialog dialogThree = new Dialog(this, R.style.dialog);
	View viewDialogThree = null;
	if (DialogHelper.darkMode) {
	    viewDialogThree = LayoutInflater.from(this).inflate(
		    R.layout.v2_dialog_at_as_edit_dealer_info, null);
	} else {
	    viewDialogThree = LayoutInflater.from(this).inflate(
		    R.layout.dialog_at_as_edit_dealer_info, null);
	}
	EditText etInitDealerName = viewDialogThree.findViewById
		(R.id.etAsDealerName);
	etInitDealerName.setText(ActivityUtils.dealerInfoPrefs.getString("keyDealerName", ""));
	EditText etInitDealerCode = viewDialogThree.findViewById
		(R.id.etAsDealerCode);
	etInitDealerCode.setText(ActivityUtils.dealerInfoPrefs.getString("keyDealerCode", ""));
	EditText etInitDealerAddr = viewDialogThree.findViewById
		(R.id.etAsDealerAddr);
	etInitDealerAddr.setText(ActivityUtils.dealerInfoPrefs.getString("keyDealerAddr", ""));

	// Each field gets its own touch listener, constructed with that field.
	etInitDealerName.setOnTouchListener(new SetupFieldClearTouchListenerOne(
		this, etInitDealerName));
	etInitDealerCode.setOnTouchListener(new SetupFieldClearTouchListenerTwo(
                this, etInitDealerCode));
	etInitDealerAddr.setOnTouchListener(new SetupFieldClearTouchListenerThree(
                this, etInitDealerAddr));

	Button btnCancel = viewDialogThree
		.findViewById(R.id.btnCancel);
	btnCancel.setOnClickListener(new DismissDialogAndRestoreClickListener(
	        this, dialogThree));

	Button btnOk = viewDialogThree.findViewById(R.id.btnOk);
	// The OK listener receives all three fields and the dialog, so it can read the edited values
	// at click time.
	btnOk.setOnClickListener(new DealerInfoSaveClickListener(this, dialogThree,
                                    etInitDealerName, etInitDealerCode, etInitDealerAddr));

	dialogThree.setCancelable(false);
	dialogThree.setCanceledOnTouchOutside(false);
	dialogThree.setContentView(viewDialogThree);

	dialogThree.show();

	Window window = dialogThree.getWindow();
	window.getDecorView().setPadding(0, 0, 0, 0);
	WindowManager.LayoutParams layoutParams = window.getAttributes();
	layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
	// Unlike the switch dialogs, the height wraps the content while the width still spans the
	// screen.
	layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
	window.setAttributes(layoutParams);
    }

    /**
     * Toggles the admin popup below the given anchor: a call while it is showing dismisses it;
     * otherwise a new popup is inflated and shown. The flag is tested first, so adminPopupWindow
     * is never dereferenced before a popup has been created.
     */
    public void fnCtrlPopWindowAdminAtAs (View view) {
	if (adminPopupShown && adminPopupWindow.isShowing()) {
	    adminPopupShown = false;
	    adminPopupWindow.dismiss();
	} else {
	    View viewAdminPopup = null;
	    if (DialogHelper.darkMode) {
		viewAdminPopup = LayoutInflater.from(this).inflate(
			R.layout.v2_popup_window_at_as_1line_hid, null);
	    } else {
		viewAdminPopup = LayoutInflater.from(this).inflate(
			R.layout.popup_window_at_as_1line, null);
	    }
	    adminPopupWindow = new PopupWindow(
		    viewAdminPopup,
		    ViewGroup.LayoutParams.WRAP_CONTENT,
		    ViewGroup.LayoutParams.WRAP_CONTENT);
	    // Color 0 is a fully transparent background, so only the inflated layout is visible.
	    ColorDrawable colorDrawable = new ColorDrawable(0);
	    adminPopupWindow.setBackgroundDrawable(colorDrawable);
	    adminPopupWindow.update();
	    adminPopupWindow.
		    setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
	    adminPopupWindow.setTouchable(true);
	    // Outside-touchable and focusable together let a tap elsewhere close the popup. The
	    // dismiss listener is attached right after showing, before any touch can arrive.
	    adminPopupWindow.setOutsideTouchable(true);
	    adminPopupWindow.setFocusable(true);
	    adminPopupWindow.showAsDropDown(view);
	    adminPopupShown = true;
	    adminPopupWindow.setOnDismissListener
		    (new SetupPopupDismissListener(this));

	    Button btnLogOut = viewAdminPopup.findViewById(R.id.btnLogOut);
	    btnLogOut.setOnClickListener
		    (new SetupLogoutClickListener(this));
	}
    }

    /**
     * Same toggle as the admin popup, but with a two-line layout.
     */
    public void fnCtrlPopWindowUserAtAs (View view) {
	if (userPopupShown && userPopupWindow.isShowing()) {
	    userPopupShown = false;
	    userPopupWindow.dismiss();
	} else {
	    View viewUserPopup = null;
	    if (DialogHelper.darkMode) {
		viewUserPopup = LayoutInflater.from(this).inflate(
			R.layout.v2_popup_window_at_as_2lines_hid, null);
	    } else {
		viewUserPopup = LayoutInflater.from(this).inflate(
			R.layout.popup_window_at_as_2lines, null);
	    }
	    userPopupWindow = new PopupWindow(
		    viewUserPopup,
		    ViewGroup.LayoutParams.WRAP_CONTENT,
		    ViewGroup.LayoutParams.WRAP_CONTENT);
	    ColorDrawable colorDrawable = new ColorDrawable(0);
	    userPopupWindow.setBackgroundDrawable(colorDrawable);
	    userPopupWindow.update();
	    userPopupWindow.
		    setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
	    userPopupWindow.setTouchable(true);
	    userPopupWindow.setOutsideTouchable(true);
	    userPopupWindow.setFocusable(true);
	    userPopupWindow.showAsDropDown(view);
	    userPopupShown = true;
	    userPopupWindow.setOnDismissListener
		    (new SetupMorePopupDismissListener(this));

	    Button btnJumpToJobHistory = viewUserPopup.findViewById(R.id.btnJumpToJobHistory);
	    btnJumpToJobHistory.setOnClickListener(new JobHistoryClickListener(this));

	    Button btnJumpToLogInOut = viewUserPopup.findViewById(R.id.btnJumpToLogInOut);
	    // The second button depends on the account. NONE gets the login text and an account-type
	    // selection listener; any other account gets the logout text and a logout listener.
	    if(ActivityUtils.appAccountInfo == AccountType.NONE.ordinal()) {
		btnJumpToLogInOut.setText(this.getResources().getString(R.string.str_overflow_login));
		btnJumpToLogInOut.setOnClickListener(new AccountTypeSelectClickListener(this));
	    } else {
		btnJumpToLogInOut.setText(this.getResources().getString(R.string.str_overflow_logout));
		btnJumpToLogInOut.setOnClickListener(new LogoutClickListener(this));
	    }
	}
    }

    /**
     * Only logs. The new intent is not passed to setIntent, so getIntent() keeps returning the
     * intent that started the activity.
     */
    @Override
    protected void onNewIntent (Intent intent) {
	Log.i(TAG, "onNewIntent.");
    }

    @Override
    protected void onDestroy () {
	super.onDestroy();
	Log.e(TAG, "-onDestroy-");
    }

    @Override
    protected void onRestart () {
	super.onRestart();
	Log.e(TAG, "-onRestart+");
    }

    @Override
    protected void onStop () {
	super.onStop();
	Log.e(TAG, "-onStop--");
    }

    @Override
    protected void onPause () {
	super.onPause();
	// Forwards the pause to the helper created in onCreate; onResume does the same for resume.
	lifecycleHelper.pause();
	Log.e(TAG, "-onPause---");
    }

    @Override
    protected void onResume () {
	super.onResume();
	lifecycleHelper.resume();
	Log.e(TAG, "+onResume+++");
    }
}
