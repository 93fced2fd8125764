/*
 * Drives the app through Robolectric as a user would: ActivityEula's Agree leads to the copy home,
 * whose popup menu leads to account type select and then the single, multi or admin login. Each
 * step clicks a view, idles the main looper so posted work runs, then takes the intent the
 * previous screen started from its shadow and builds that screen with it. Alerts are read by
 * comparing the latest dialog before and after a click. The tests share state through
 * ActivityUtils' static fields and preferences, so each test first sets the static fields in a
 * known state.
 */
package my.company.name.mui2gen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import my.company.name.mui2gen.R;

/** Sign-in (account type select, single, multi, admin), the admin and setup menus, log out, admin password. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /**
     * JUnit runs this before each test; static fields keep their values from one test to the next
     * in the same JVM, so each test starts from the same values.
     */
    @Before
    public void signedOutWithDefaultPassword() {
        // Agree stores these in-memory values as the app's first state.
        ActivityUtils.appAccountInfo = AccountType.NONE.ordinal();
        // The default admin password that the admin logins type and that adminPasswordRules
        // expects to see as the old password.
        ActivityUtils.koPassword = "11111";
        // Without NFC switched on, ActivityEula shows a dialog instead of its agreement body (see
        // StartTest), so home() could not reach Agree.
        Screens.nfc(true);
    }

    /** The screen from's last startActivity, checked to be cls, created and shown. */
    private static <T extends Activity> ActivityController<T> open(Activity from, Class<T> cls) {
        // Idling first lets a startActivity posted by the last click happen before the started
        // intents are read.
        shadowOf(Looper.getMainLooper()).idle();
        // If the screen started nothing, intent is null and the next line fails the test with a
        // NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // Dropping any other pending starts means a later open from the same screen reads only
        // starts made after this one.
        shadowOf(from).clearNextStartedActivities();
        // setup() takes the screen through create, start, resume and visible, and building it with
        // the started intent keeps any extras it reads.
        ActivityController<T> screen = Robolectric.buildActivity(cls, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /**
     * For steps that need only the activity, not its controller for driving the lifecycle.
     */
    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        return open(from, cls).get();
    }

    /**
     * performClick runs the listener at once; the idle then runs whatever the listener posted,
     * such as a startActivity or a dialog.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Only sets the field; validation happens when the test presses Ok or Save.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Clicks button id on screen; returns the text of the alert it opened (then closed), or null. */
    private static String alertOf(Activity screen, int id) {
        // The latest dialog stays the latest even after it is dismissed, so an unchanged instance
        // means the click opened no alert.
        Dialog before = Screens.dialog();
        click(screen.findViewById(id));
        Dialog alert = Screens.dialog();
        // alert == before also covers both being null.
        if (alert == before || !alert.isShowing())
            return null;
        // Buttons are TextViews, so the text includes the alert's button labels; callers therefore
        // check with contains.
        String text = Screens.text(alert.getWindow().getDecorView());
        // Closing the alert keeps it from staying shown over later steps; an alert without
        // btnClose would make this click throw.
        click(alert.findViewById(R.id.btnClose));
        return text;
    }

    /** The app started as a user does: ActivityEula, Agree, the copy home. */
    private static ActivityCopyPrepare home() {
        ActivityEula eula = Robolectric.buildActivity(ActivityEula.class).setup().get();
        click(eula.agreeButton);
        return next(eula, ActivityCopyPrepare.class);
    }

    /** Copy home, its menu, Log in, the type checked at index (-1: none), Next. */
    private static <T extends Activity> T login(ActivityCopyPrepare home, int index, Class<T> cls) {
        click(home.findViewById(R.id.btnMoreCp));
        // The popup's views are not in the activity's hierarchy, so they are found through the
        // popup's content view.
        click(home.popupWindow.getContentView().findViewById(R.id.btnJumpToLogInOut));
        ActivityAppLoginAccountTypeSelect select = next(home, ActivityAppLoginAccountTypeSelect.class);
        RadioGroup group = select.findViewById(R.id.radioGroupAppLoginAccountType);
        // With -1 the group keeps whatever the screen checked itself; in the main test that leads
        // to the admin login at 290 and 293.
        if (index >= 0)
            group.check(group.getChildAt(index).getId());
        click(select.findViewById(R.id.btnNext));
        // Indexes as used here: 0 single, 1 multi, 2 admin; a wrong index fails the class check in
        // open.
        return next(select, cls);
    }

    /** Admin login with password, through to the admin menu. */
    private static ActivityAdminMenu adminMenu(ActivityCopyPrepare home, int index, String password) {
        ActivityAppLoginAdminAccount admin = login(home, index, ActivityAppLoginAdminAccount.class);
        type(admin, R.id.etKoPassword, password);
        // A correct password shows no alert.
        assertNull(alertOf(admin, R.id.btnOk));
        // The admin login passes through a copy home that finishes itself and starts the admin
        // menu.
        ActivityCopyPrepare adminHome = next(admin, ActivityCopyPrepare.class);
        assertTrue(adminHome.isFinishing());
        return next(adminHome, ActivityAdminMenu.class);
    }

    /** The admin menu's popup, App setup, the account entry: ActivitySyncAdminPassword. */
    private static ActivitySyncAdminPassword passwordScreen(ActivityAdminMenu menu) {
        // btnR1 opens the admin menu's popup.
        click(menu.findViewById(R.id.btnR1));
        click(menu.popupWindow.getContentView().findViewById(R.id.btnJumpToApplicationSetup));
        ActivityApplicationSetup setup = next(menu, ActivityApplicationSetup.class);
        click(setup.findViewById(R.id.btnShowAccountInfo));
        return next(setup, ActivitySyncAdminPassword.class);
    }

    @Test
    public void adminMenusPasswordChangeLogOutAndMultiLogin() {
        ActivityCopyPrepare home = home();
        // "12345" is not the default "11111": an alert with the admin password message appears and
        // no screen is started.
        ActivityAppLoginAdminAccount wrong = login(home, 2, ActivityAppLoginAdminAccount.class);
        type(wrong, R.id.etKoPassword, "12345");
        String alert = alertOf(wrong, R.id.btnOk);
        assertTrue(alert, alert.contains(wrong.getString(R.string.str_alert_msg_input_correct_password_admin_account)));
        assertNull(shadowOf(wrong).getNextStartedActivity());

        ActivityAdminMenu menu = adminMenu(home, 2, "11111");
        // buttons and screens are paired by index: button i must open screens[i].
        int[] buttons = { R.id.btnMenuSetup, R.id.btnMenuDashboard, R.id.btnMenuDiagnostic, R.id.btnMenuReportPrint,
                R.id.btnMenuReportShow };
        Class<?>[] screens = { ActivitySetupMenu.class, ActivityNfcTouchToDashboard.class, ActivityNfcTouchToDiagnosis.class,
                ActivityReportPrintMenu.class, ActivityReportShowMenu.class };
        // A press the system cancels leaves every button usable.
        for (int id : buttons) {
            // MotionEvent.obtain(downTime 0, eventTime 0, action, x 1, y 1, metaState 0); a down
            // then a cancel presses each button without a click, and the loop below then asserts
            // each is still enabled and still opens its screen.
            menu.findViewById(id).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
            menu.findViewById(id).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 1, 1, 0));
        }
        for (int i = 0; i < buttons.length; i++) {
            assertTrue(menu.findViewById(buttons[i]).isEnabled());
            click(menu.findViewById(buttons[i]));
            // asSubclass gives the Class<? extends Activity> that next's type parameter needs.
            next(menu, screens[i].asSubclass(Activity.class));
        }

        // Equal new entries of five characters save with no alert and finish the password screen,
        // leaving the admin menu in front.
        ActivitySyncAdminPassword password = passwordScreen(menu);
        type(password, R.id.etAdminNewPwd, "24680");
        type(password, R.id.etAdminAckPwd, "24680");
        assertNull(alertOf(password, R.id.btnSave));
        assertTrue(password.isFinishing());

        // Log out from the popup, confirmed with the dialog's Yes, finishes the menu and opens a
        // signed-out copy home whose user button is hidden.
        click(menu.findViewById(R.id.btnR1));
        click(menu.popupWindow.getContentView().findViewById(R.id.btnLogOut));
        click(Screens.dialog().findViewById(R.id.btnYes));
        assertTrue(menu.isFinishing());
        home = next(menu, ActivityCopyPrepare.class);
        assertEquals(View.INVISIBLE, home.findViewById(R.id.btnUserCp).getVisibility());

        // After the change the old password "11111" is refused, and the new one is accepted below.
        ActivityAppLoginAdminAccount old = login(home, -1, ActivityAppLoginAdminAccount.class);
        type(old, R.id.etKoPassword, "11111");
        assertTrue(alertOf(old, R.id.btnOk) != null);
        menu = adminMenu(home, -1, "24680");

        // The setup menu: its three rows open their screens (the menu gets a new row listener each
        // time it is back in front), and its Log out signs out.
        click(menu.findViewById(R.id.btnMenuSetup));
        // open keeps the controller so the setup menu's lifecycle can be driven at 306.
        ActivityController<ActivitySetupMenu> setupMenuScreen = open(menu, ActivitySetupMenu.class);
        ActivitySetupMenu setupMenu = setupMenuScreen.get();
        ListView rows = setupMenu.findViewById(R.id.lvSetupMenu);
        Class<?>[] setups = { ActivitySetupUserAccount.class, ActivitySetupNetworkBranch.class,
                ActivityNfcTouchToAccountAllClear.class };
        for (int i = 0; i < setups.length; i++) {
            // The row view comes fresh from the adapter and its position and id are both i.
            rows.performItemClick(rows.getAdapter().getView(i, null, rows), i, i);
            next(setupMenu, setups[i].asSubclass(Activity.class));
            // Stopping and restarting brings the menu back to front, as a return from the opened
            // screen would, before the next row is clicked.
            setupMenuScreen.pause().stop().restart().start().resume();
        }
        click(setupMenu.findViewById(R.id.btnR1));
        click(setupMenu.popupWindow.getContentView().findViewById(R.id.btnLogOut));
        click(Screens.dialog().findViewById(R.id.btnYes));
        assertTrue(setupMenu.isFinishing());
        home = next(setupMenu, ActivityCopyPrepare.class);

        // Multi login with user code "03" sets appAccountInfo to 3, the code's number, and shows
        // "03" on the user button.
        ActivityAppLoginMultiAccount multi = login(home, 1, ActivityAppLoginMultiAccount.class);
        type(multi, R.id.etUserCode, "03");
        type(multi, R.id.etPassword, "1357");
        assertNull(alertOf(multi, R.id.btnOk));
        home = next(multi, ActivityCopyPrepare.class);
        assertEquals(3, ActivityUtils.appAccountInfo);
        assertEquals("03", Screens.text(home.findViewById(R.id.btnUserCp)).trim());
        // Both logins' values persist in preferences, and the admin password changed earlier
        // survives log out.
        assertEquals("03", ActivityUtils.loginAccountPrefs.getString("keyLoginUserCode", null));
        assertEquals("1357", ActivityUtils.loginAccountPrefs.getString("keyLoginPassword", null));
        assertEquals("24680", ActivityUtils.adminPrefs.getString("keyKoPassword", null));

        // While signed in, the home's log in/out entry asks for confirmation, then signs out.
        click(home.findViewById(R.id.btnMoreCp));
        click(home.popupWindow.getContentView().findViewById(R.id.btnJumpToLogInOut));
        click(Screens.dialog().findViewById(R.id.btnYes));
        // Signing out stores NONE's ordinal under keyAppAccountInfo.
        assertEquals(AccountType.NONE.ordinal(), ActivityUtils.accountInfoPrefs.getInt("keyAppAccountInfo", -1));
        assertEquals(View.INVISIBLE, home.findViewById(R.id.btnUserCp).getVisibility());
    }

    /** Single: password of at least 4 (the field takes 6). Multi: user code 01 to 10, password of at least 4. Each refusal shows its alert and stays. */
    @Test
    public void loginInputRules() {
        ActivityCopyPrepare home = home();
        ActivityAppLoginSingleAccount single = login(home, 0, ActivityAppLoginSingleAccount.class);
        String singleAlert = single.getString(R.string.str_alert_msg_input_correct_password_single_account);
        // Three characters, one below the minimum of 4.
        type(single, R.id.etFakePassword, "123");
        String tooShort = alertOf(single, R.id.btnOk);
        assertTrue(tooShort, tooShort != null && tooShort.contains(singleAlert));

        ActivityAppLoginMultiAccount multi = login(home, 1, ActivityAppLoginMultiAccount.class);
        String codeAlert = multi.getString(R.string.str_alert_msg_input_correct_usercode);
        String passwordAlert = multi.getString(R.string.str_alert_msg_input_correct_password_multi_account);
        // Each row is user code, password and expected alert: "3" has one digit, "00" and "11" lie
        // outside 01 to 10, and "10" with "123" passes the code check but fails the password
        // length.
        String[][] refused = { { "3", "1234", codeAlert }, { "00", "1234", codeAlert }, { "11", "1234", codeAlert },
                { "10", "123", passwordAlert } };
        for (String[] input : refused) {
            type(multi, R.id.etUserCode, input[0]);
            type(multi, R.id.etPassword, input[1]);
            String alert = alertOf(multi, R.id.btnOk);
            assertTrue(input[0] + "/" + input[1] + ": " + alert, alert != null && alert.contains(input[2]));
        }
        // The refused single attempt started nothing, and no refusal changed appAccountInfo.
        assertNull(shadowOf(single).getNextStartedActivity());
        assertEquals(AccountType.NONE.ordinal(), ActivityUtils.appAccountInfo);

        // "10" is the highest code accepted; with a six-character password it signs in and
        // appAccountInfo becomes 10.
        type(multi, R.id.etUserCode, "10");
        type(multi, R.id.etPassword, "123456");
        assertNull(alertOf(multi, R.id.btnOk));
        assertEquals(10, ActivityUtils.appAccountInfo);
        next(multi, ActivityCopyPrepare.class);

        // The single screen is still alive underneath; "1234" is exactly the minimum length.
        type(single, R.id.etFakePassword, "1234");
        assertNull(alertOf(single, R.id.btnOk));
        home = next(single, ActivityCopyPrepare.class);
        assertEquals(AccountType.SINGLE.ordinal(), ActivityUtils.appAccountInfo);
        // A single account shows the single-user message on the user button instead of a code.
        assertEquals(home.getString(R.string.str_msg_single_user), Screens.text(home.findViewById(R.id.btnUserCp)).trim());
        assertEquals("1234", ActivityUtils.loginAccountPrefs.getString("keyLoginPassword", null));
    }

    /** New admin password: both entries equal, at least 4 characters (the fields take 6); refused ones keep the old. */
    @Test
    public void adminPasswordRules() {
        ActivitySyncAdminPassword password = passwordScreen(adminMenu(home(), 2, "11111"));
        // The screen shows the current password, the "11111" set before each test.
        assertEquals("11111", Screens.text(password.findViewById(R.id.tvAdminOldPwd)).trim());
        String twice = password.getString(R.string.str_alert_msg_input_correct_password_twice);
        String length = password.getString(R.string.str_alert_msg_input_correct_password_length);
        // "1234"/"1235" differ, giving the twice alert; "123"/"123" match but are too short,
        // giving the length alert.
        String[][] refused = { { "1234", "1235", twice }, { "123", "123", length } };
        for (String[] input : refused) {
            type(password, R.id.etAdminNewPwd, input[0]);
            type(password, R.id.etAdminAckPwd, input[1]);
            String alert = alertOf(password, R.id.btnSave);
            assertTrue(input[0] + "/" + input[1] + ": " + alert, alert != null && alert.contains(input[2]));
        }
        // Refusals keep the old password in memory, and the screen stays open.
        assertEquals("11111", ActivityUtils.koPassword);
        assertTrue(!password.isFinishing());

        // Four characters, the minimum, is accepted and stored both in memory and in preferences.
        type(password, R.id.etAdminNewPwd, "1234");
        type(password, R.id.etAdminAckPwd, "1234");
        assertNull(alertOf(password, R.id.btnSave));
        assertTrue(password.isFinishing());
        assertEquals("1234", ActivityUtils.koPassword);
        assertEquals("1234", ActivityUtils.adminPrefs.getString("keyKoPassword", null));
    }
}
