package my.company.name.mui2gen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import my.company.name.mui2gen.R;

/**
 * App setup (dealer info, copy guide and NFC hint tone switches, account entries), version
 * information with its hidden test-style screen, and the user manual.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Screens.Tones.class)
public class ApplicationSetupTest {

    /** The app's first start, with the settings a fresh process has: Agree, then the copy home. */
    private static ActivityCopyPrepare agree() {
        ActivityUtils.guideCopyNormal = true;
        ActivityUtils.nfcHintTonePlay = true;
        ActivityUtils.appAccountInfo = AccountType.NONE.ordinal();
        Screens.nfc(true);
        ActivityEula eula = Robolectric.buildActivity(ActivityEula.class).setup().get();
        click(eula.agreeButton);
        return next(eula, ActivityCopyPrepare.class).get();
    }

    /** App setup as the given account sees it (after the app's start). */
    private static ActivityApplicationSetup setupAs(int account) {
        ActivityUtils.appAccountInfo = account;
        return Robolectric.buildActivity(ActivityApplicationSetup.class).setup().get();
    }

    /** The next screen started (past the framework's permission requests): its intent. */
    private static Intent started(Activity from, Class<? extends Activity> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        while (intent.getComponent() == null)
            intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The next screen started, started as the app would. */
    private static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, started(from, type)).setup();
    }

    /**
     * A tap. The screens' buttons drop a second tap within 600 ms of real time (System
     * .currentTimeMillis), so a test taps one button once per screen it builds.
     */
    private static void click(View button) {
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    private static void click(Dialog dialog, int id) {
        click(dialog.findViewById(id));
    }

    private static void click(PopupWindow popup, int id) {
        click(popup.getContentView().findViewById(id));
    }

    private static String text(Activity screen) {
        return Screens.text(screen.getWindow().getDecorView());
    }

    /** Opens the dealer dialog and types name and code over what it shows; gives the shown code. */
    private static String typeDealer(ActivityApplicationSetup setup, String name, String code) {
        click(setup, R.id.btnEditDealerInfo);
        EditText codeField = Screens.dialog().findViewById(R.id.etAsDealerCode);
        String shown = codeField.getText().toString();
        ((EditText) Screens.dialog().findViewById(R.id.etAsDealerName)).setText(name);
        codeField.setText(code);
        return shown;
    }

    /** Opens the hint-tone dialog, flips its switch and leaves with the given button. */
    private static void flipTone(ActivityApplicationSetup setup, int button) {
        click(setup, R.id.btnSwitchNfcHintTonePlay);
        Dialog dialog = Screens.dialog();
        click(dialog, R.id.swShowDialogNfcHintTonePlay);
        click(dialog, button);
    }

    /** Copy home → menu → app setup: dealer code, hint tone off and on, version; menu → manual. */
    @Test
    public void setupFromCopyHome() throws Exception {
        ActivityCopyPrepare home = agree();
        click(home, R.id.btnMoreCp);
        click(home.popupWindow, R.id.btnJumpToApplicationSetup);
        ActivityController<ActivityApplicationSetup> controller = next(home, ActivityApplicationSetup.class);
        ActivityApplicationSetup setup = controller.get();

        typeDealer(setup, "Dealer A", "0312345678");
        click(Screens.dialog(), R.id.btnOk);
        assertTrue(text(setup), text(setup).contains("Dealer A"));
        // The diagnosis' toner-near-empty page shows ActivityUtils.dealerCode; a later start reads it back.
        assertEquals("0312345678", ActivityUtils.dealerCode);
        ActivityUtils.reloadPrefs(setup);
        assertEquals("0312345678", ActivityUtils.dealerCode);

        flipTone(setup, R.id.btnOk);
        assertFalse(ActivityUtils.flagPrefs.getBoolean("keyFlagNfcHintTonePlay", true));
        assertEquals("Off", ((TextView) setup.findViewById(R.id.tvStateOfSwitchNfcHintTonePlay)).getText());
        click(setup, R.id.btnAppVersionInfo);
        ActivityVersionInformation version = next(setup, ActivityVersionInformation.class).get();
        String versionName = setup.getPackageManager().getPackageInfo(setup.getPackageName(), 0).versionName;
        assertNotNull(versionName);
        assertTrue(text(version), text(version).contains(" " + versionName));
        controller.pause().stop().restart().start().resume();
        assertEquals(0, Screens.Tones.volume);
        flipTone(setup, R.id.btnOk);
        assertTrue(ActivityUtils.flagPrefs.getBoolean("keyFlagNfcHintTonePlay", false));
        controller.pause().stop().restart().start().resume();
        assertEquals(100, Screens.Tones.volume);

        click(home, R.id.btnMoreCp);
        click(home.popupWindow, R.id.btnJumpToUserManual);
        ActivityUserManual manual = next(home, ActivityUserManual.class).get();
        assertTrue(((TextView) manual.findViewById(R.id.tv_access_website)).getMovementMethod()
                instanceof LinkMovementMethod);
    }

    /** Ok stores a switch; Cancel puts back the stored value, for the copy guide and the tone. */
    @Test
    public void switchOkStoresCancelKeepsTheStoredValue() {
        agree();
        ActivityApplicationSetup setup = setupAs(AccountType.NONE.ordinal());
        TextView guideState = setup.findViewById(R.id.tvStateOfSwitchGuideCopyNormal);
        click(setup, R.id.btnSwitchGuideCopyNormal);
        Dialog dialog = Screens.dialog();
        click(dialog, R.id.swShowDialogGuideCopyNormal);
        assertFalse(ActivityUtils.guideCopyNormal);
        click(dialog, R.id.btnCancel);
        assertTrue(ActivityUtils.guideCopyNormal);
        assertEquals("On", guideState.getText());
        assertFalse(dialog.isShowing());

        setup = setupAs(AccountType.NONE.ordinal());
        guideState = setup.findViewById(R.id.tvStateOfSwitchGuideCopyNormal);
        click(setup, R.id.btnSwitchGuideCopyNormal);
        dialog = Screens.dialog();
        click(dialog, R.id.swShowDialogGuideCopyNormal);
        click(dialog, R.id.btnOk);
        assertFalse(ActivityUtils.flagPrefs.getBoolean("keyFlagGuideCopyNormal", true));
        assertEquals("Off", guideState.getText());

        flipTone(setup, R.id.btnCancel);
        assertTrue(ActivityUtils.nfcHintTonePlay);
        assertTrue(ActivityUtils.flagPrefs.getBoolean("keyFlagNfcHintTonePlay", false));
        assertEquals("On", ((TextView) setup.findViewById(R.id.tvStateOfSwitchNfcHintTonePlay)).getText());
    }

    /** The dealer dialog: Cancel saves nothing; it opens filled; an empty code is stored empty. */
    @Test
    public void dealerCancelSavesNothingAndAnEmptyCodeStaysEmpty() {
        agree();
        ActivityApplicationSetup setup = setupAs(AccountType.NONE.ordinal());
        typeDealer(setup, "Dealer A", "0312345678");
        click(Screens.dialog(), R.id.btnOk);
        setup = setupAs(AccountType.NONE.ordinal());
        assertEquals("0312345678", typeDealer(setup, "Dealer B", "0399999999"));
        assertEquals(0.5f, setup.getWindow().getAttributes().alpha, 0f);
        click(Screens.dialog(), R.id.btnCancel);
        assertEquals(1f, setup.getWindow().getAttributes().alpha, 0f);
        assertEquals("0312345678", ActivityUtils.dealerInfoPrefs.getString("keyDealerCode", null));
        assertEquals("0312345678", ActivityUtils.dealerCode);

        setup = setupAs(AccountType.NONE.ordinal());
        assertTrue(text(setup), text(setup).contains("Dealer A"));
        typeDealer(setup, "", "");
        click(Screens.dialog(), R.id.btnOk);
        assertTrue(text(setup), text(setup).contains("：(Empty)"));
        // An empty code is kept empty, also on a later start (not the 55500100 of a missing key),
        // and the diagnosis pages then show "(Empty)" in its place.
        assertEquals("", ActivityUtils.dealerCode);
        ActivityUtils.reloadPrefs(setup);
        assertEquals("", ActivityUtils.dealerCode);
    }

    /**
     * The account line and the menu follow the user's state: the admin's account info opens the
     * admin password screen and the menu offers Logout; a user gets job history and Logout; no
     * account gets job history and Login.
     */
    @Test
    public void accountEntriesFollowTheUsersState() {
        agree();
        ActivityApplicationSetup admin = setupAs(AccountType.ADMIN.ordinal());
        assertTrue(text(admin), text(admin).contains("Administrator"));
        click(admin, R.id.btnShowAccountInfo);
        started(admin, ActivitySyncAdminPassword.class);
        click(admin, R.id.btnR1);
        click(admin.adminPopupWindow, R.id.btnLogOut);
        click(Screens.dialog(), R.id.btnYes);
        assertEquals(AccountType.NONE.ordinal(), ActivityUtils.accountInfoPrefs.getInt("keyAppAccountInfo", -1));
        assertTrue(admin.isFinishing());
        started(admin, ActivityCopyPrepare.class);

        ActivityApplicationSetup single = setupAs(AccountType.SINGLE.ordinal());
        assertTrue(text(single), text(single).contains("Single account"));
        click(single, R.id.btnR1);
        click(single.userPopupWindow, R.id.btnJumpToJobHistory);
        started(single, ActivityJobHistory.class);
        ActivityApplicationSetup user = setupAs(3);
        assertTrue(text(user), text(user).contains((String) ActivityUtils.userTable[3][5]));
        assertFalse(user.findViewById(R.id.btnShowAccountInfo).isEnabled());
        click(user, R.id.btnR1);
        assertEquals("Logout", ((TextView) user.userPopupWindow.getContentView()
                .findViewById(R.id.btnJumpToLogInOut)).getText());
        click(user.userPopupWindow, R.id.btnJumpToLogInOut);
        click(Screens.dialog(), R.id.btnYes);
        assertEquals(AccountType.NONE.ordinal(), ActivityUtils.appAccountInfo);
        started(user, ActivityCopyPrepare.class);

        ActivityApplicationSetup none = setupAs(AccountType.NONE.ordinal());
        assertEquals(View.GONE, none.findViewById(R.id.rlShowAccountInfo).getVisibility());
        click(none, R.id.btnR1);
        click(none.userPopupWindow, R.id.btnJumpToLogInOut);
        started(none, ActivityAppLoginAccountTypeSelect.class);
    }

    /** The version screen's hidden jump opens the test-style screen; V1 and V2 each show the NFC alert. */
    @Test
    public void hiddenJumpOpensTestStyleWhoseButtonsShowTheAlert() {
        agree();
        ActivityVersionInformation version = Robolectric.buildActivity(ActivityVersionInformation.class).setup().get();
        click(version, R.id.btnJump);
        ActivityTestStyle style = next(version, ActivityTestStyle.class).get();
        for (int button : new int[] { R.id.btnV1, R.id.btnV2 }) {
            click(style, button);
            Dialog alert = Screens.dialog();
            assertTrue(alert.isShowing());
            click(alert, R.id.btnClose);
            assertFalse(alert.isShowing());
        }
        click(style, R.id.btnTitle);
        assertTrue(style.isFinishing());
    }
}
