package my.company.name.mui2gen.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;

import java.util.Arrays;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import copier.Copier;
import my.company.name.mui2gen.R;

/** Account modes and multi-account users set on the copier by NFC, and the copies they allow. */
@RunWith(RobolectricTestRunner.class)
public class AccountModesTest {

    @Before
    public void freshCopier() {
        // Agree stores the in-memory sign-in as the app's first state.
        ActivityUtils.appAccountInfo = AccountType.NONE.ordinal();
        Copier.reset();
        Screens.nfc(true);
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Checks child index of the radio group id. */
    private static void choose(Activity screen, int id, int index) {
        RadioGroup group = screen.findViewById(id);
        group.check(group.getChildAt(index).getId());
    }

    /** The screen started first since the last open (the queue is the app's), checked to be cls, created and shown. */
    private static <T extends Activity> ActivityController<T> open(Activity from, Class<T> cls) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        shadowOf(from).clearNextStartedActivities();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup();
    }

    /** Back on screen after another one: its onStart sets new listeners (a list ignores a second tap within a second). */
    private static <T extends Activity> T front(ActivityController<T> screen) {
        return screen.pause().stop().restart().resume().get();
    }

    /** A tap on row position of list id. */
    private static void row(Activity screen, int id, int position) {
        ((ListView) screen.findViewById(id)).performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A touch on an NFC screen: the text of the dialog it shows, closed after, or null if none. */
    private static String touch(ActivityController<?> screen, Supplier<Thread> worker) {
        Dialog before = Screens.dialog();
        Screens.touch(screen);
        Screens.until(() -> (Screens.dialog() != before && Screens.dialog().isShowing()) || !worker.get().isAlive());
        if (Screens.dialog() == before || !Screens.dialog().isShowing())
            return null;
        String text = Screens.text(Screens.dialog().getWindow().getDecorView());
        click(Screens.dialog().findViewById(R.id.btnClose));
        Screens.finished(worker.get());
        return text;
    }

    /** The app's start (ActivityEula, Agree): the copy home. */
    private static ActivityCopyPrepare home() {
        ActivityEula eula = Robolectric.buildActivity(ActivityEula.class).setup().get();
        click(eula.agreeButton);
        return open(eula, ActivityCopyPrepare.class).get();
    }

    /** Setup menu, user account, the mode at index (0 free, 1 single, 2 multi), Confirm. */
    private static <T extends Activity> ActivityController<T> userAccount(ActivitySetupMenu menu, int index, Class<T> next) {
        row(menu, R.id.lvSetupMenu, 0);
        ActivitySetupUserAccount account = open(menu, ActivitySetupUserAccount.class).get();
        choose(account, R.id.radioGroupUiUserAccountType, index);
        click(account.findViewById(R.id.btnConfirm));
        return open(account, next);
    }

    /** On the collective list, the user at row: name, password twice, copy limit (0 = none). */
    private static ActivityController<ActivitySetupMultiAccountIndividual> user(ActivitySetupMultiAccountCollective list, int row, String name,
            String password, String again, int limit) {
        row(list, R.id.lvTenUsers, row);
        ActivityController<ActivitySetupMultiAccountIndividual> form = open(list, ActivitySetupMultiAccountIndividual.class);
        ActivitySetupMultiAccountIndividual user = form.get();
        type(user, R.id.etUserName, name);
        type(user, R.id.etUserNewPwd, password);
        type(user, R.id.etUserAckPwd, again);
        choose(user, R.id.radioGroupCopyCountType, limit == 0 ? 0 : 1);
        type(user, R.id.etCopyCount, Integer.toString(limit));
        return form;
    }

    /** Copy home, menu, Log in, multi account, code and password, OK: the signed-in copy home. */
    private static ActivityCopyPrepare signIn(ActivityCopyPrepare home, String code, String password) {
        click(home.findViewById(R.id.btnMoreCp));
        click(home.popupWindow.getContentView().findViewById(R.id.btnJumpToLogInOut));
        ActivityAppLoginAccountTypeSelect select = open(home, ActivityAppLoginAccountTypeSelect.class).get();
        choose(select, R.id.radioGroupAppLoginAccountType, 1);
        click(select.findViewById(R.id.btnNext));
        ActivityAppLoginMultiAccount login = open(select, ActivityAppLoginMultiAccount.class).get();
        type(login, R.id.etUserCode, code);
        type(login, R.id.etPassword, password);
        click(login.findViewById(R.id.btnOk));
        return open(login, ActivityCopyPrepare.class).get();
    }

    /** Copy on the home, past the copy guide, and the touch: the refusal's text, or null when copied. */
    private static String copy(ActivityCopyPrepare home) {
        click(home.findViewById(R.id.myIbCopyExecute));
        click(Screens.dialog().findViewById(R.id.btnOk));
        ActivityController<ActivityNfcTouchToCopy> screen = open(home, ActivityNfcTouchToCopy.class);
        return touch(screen, () -> screen.get().missionThread);
    }

    private static byte[] accountFrame(int mode, int clear) {
        byte[] frame = new byte[99];
        frame[0] = 1;
        frame[1] = 2;
        frame[2] = 99;
        frame[3] = 6;
        frame[5] = (byte) mode;
        frame[6] = (byte) clear;
        return frame;
    }

    /** Multi mode with user 02 limited to 5: 3 copies, then 3 more refused; clear all unregisters 02; in free mode a copy needs no sign-in. */
    @Test
    public void multiUserWithLimitThenClearAllThenFreeMode() {
        ActivityCopyPrepare home = home();
        ActivityController<ActivitySetupMenu> menu = Robolectric.buildActivity(ActivitySetupMenu.class).setup();

        ActivitySetupMultiAccountCollective list = userAccount(menu.get(), 2, ActivitySetupMultiAccountCollective.class).get();
        ActivitySetupMultiAccountIndividual ana = user(list, 1, "Ana", "1357", "1357", 5).get();
        click(ana.findViewById(R.id.btnLogin));
        ActivityController<ActivityNfcTouchToAccountMultiOne> one = open(ana, ActivityNfcTouchToAccountMultiOne.class);
        touch(one, () -> one.get().missionThread);
        assertTrue(ana.isFinishing());
        assertEquals(2, Copier.accountMode());
        assertEquals("1357", Copier.password(1));
        assertEquals(5, Copier.limit(1));
        assertEquals(2, ActivityUtils.appAccountMode);
        SharedPreferences user02 = (SharedPreferences) ActivityUtils.userTable[2][4];
        assertTrue(user02.getBoolean("keyRegisterUser", false));
        assertEquals("Ana", user02.getString("keyNickName", null));

        ActivityCopyPrepare signedIn = signIn(home, "02", "1357");
        click(signedIn.findViewById(R.id.btnCurCpCopyingQty));
        ((EditText) Screens.dialog().findViewById(R.id.etCpQtyInput)).setText("3");
        click(Screens.dialog().findViewById(R.id.btnOk));
        assertNull(copy(signedIn));
        assertEquals(3, Copier.copies(1));
        String refused = copy(signedIn);
        assertTrue(refused, refused.contains(signedIn.getString(R.string.str_text_nfc_mr_failure_result_invalid_copy_job_limit)));
        assertEquals(3, Copier.copies(1));

        row(front(menu), R.id.lvSetupMenu, 2);
        ActivityController<ActivityNfcTouchToAccountAllClear> clear = open(menu.get(), ActivityNfcTouchToAccountAllClear.class);
        touch(clear, () -> clear.get().missionThread);
        assertArrayEquals(accountFrame(0, 1), Copier.lastFrame());
        assertNull(Copier.password(1));
        assertFalse((Boolean) ActivityUtils.userTable[2][0]);
        assertFalse(user02.getBoolean("keyRegisterUser", true));
        assertEquals(ActivityUtils.nickNameEmpty, user02.getString("keyNickName", null));

        ActivityController<ActivityNfcTouchToAccountSetFree> free = userAccount(front(menu), 0, ActivityNfcTouchToAccountSetFree.class);
        touch(free, () -> free.get().missionThread);
        assertArrayEquals(accountFrame(0, 0), Copier.lastFrame());
        assertEquals(0, ActivityUtils.appAccountMode);
        assertTrue(free.get().isFinishing());

        click(signedIn.findViewById(R.id.btnMoreCp));
        click(signedIn.popupWindow.getContentView().findViewById(R.id.btnJumpToLogInOut));
        click(Screens.dialog().findViewById(R.id.btnYes));
        assertNull(copy(signedIn));
        assertEquals(3, Copier.otherCopies());
    }

    /** Single mode's frame; then all ten users from the list (two edited, kept by Back): passwords padded with 00, limits unsigned. */
    @Test
    public void singleModeAndAllTenUsersFrames() {
        home();
        ActivityController<ActivitySetupMenu> menu = Robolectric.buildActivity(ActivitySetupMenu.class).setup();
        ActivityController<ActivityNfcTouchToAccountSetSingle> single = userAccount(menu.get(), 1, ActivityNfcTouchToAccountSetSingle.class);
        touch(single, () -> single.get().missionThread);
        assertArrayEquals(accountFrame(1, 0), Copier.lastFrame());
        assertEquals(1, Copier.accountMode());
        assertEquals(1, ActivityUtils.accountModePrefs.getInt("keyAppAccountMode", -1));

        ActivityController<ActivitySetupMultiAccountCollective> list = userAccount(front(menu), 2, ActivitySetupMultiAccountCollective.class);
        click(user(list.get(), 0, "Bo", "24680", "24680", 200).get().findViewById(R.id.btnTitle));
        click(user(front(list), 9, "Cy", "135791", "135791", 0).get().findViewById(R.id.btnTitle));
        front(list);
        shadowOf(Looper.getMainLooper()).idle();
        // An edited user not yet sent is marked unregistered; an empty slot shows its placeholder once.
        String rows = Screens.text(list.get().findViewById(R.id.lvTenUsers));
        assertTrue(rows, rows.startsWith("User 01\nBo(Empty)\nUser 02\n(Empty)\n"));
        click(list.get().findViewById(R.id.btnLogin));
        ActivityController<ActivityNfcTouchToAccountMultiAll> all = open(list.get(), ActivityNfcTouchToAccountMultiAll.class);
        touch(all, () -> all.get().missionThread);

        byte[] expected = accountFrame(2, 0);
        expected[7] = 10;
        expected[78] = 10;
        for (int i = 0; i < 10; i++) {
            String password = i == 0 ? "24680" : i == 9 ? "135791" : String.format("%04d", i + 1);
            expected[8 + 7 * i] = (byte) i;
            System.arraycopy(password.getBytes(), 0, expected, 9 + 7 * i, password.length());
            expected[79 + 2 * i] = (byte) i;
        }
        expected[80] = (byte) 200;
        assertArrayEquals(expected, Copier.lastFrame());
        assertEquals(200, Copier.limit(0));
        assertEquals("135791", Copier.password(9));
        assertTrue(all.get().isFinishing());
        SharedPreferences user01 = (SharedPreferences) ActivityUtils.userTable[1][4];
        assertEquals(Arrays.asList(true, "Bo", "24680", 200), Arrays.asList(user01.getBoolean("keyRegisterUser", false),
                user01.getString("keyNickName", null), user01.getString("keyMultiPwd", null), user01.getInt("keyCopyCount", 0)));
        assertFalse(((SharedPreferences) ActivityUtils.userTable[2][4]).getBoolean("keyRegisterUser", true));
    }

    /** Refusals: Save with two different passwords (typed before leaving the app and coming back) sends nothing; a copier fault refuses a mode (the screen stays, the mode is kept);
     *  a copy by a user the copier does not know gets its text. */
    @Test
    public void refusedSaveModeAndCopy() {
        ActivityCopyPrepare home = home();
        ActivityController<ActivitySetupMenu> menu = Robolectric.buildActivity(ActivitySetupMenu.class).setup();
        ActivitySetupMultiAccountCollective list = userAccount(menu.get(), 2, ActivitySetupMultiAccountCollective.class).get();
        // Away to another app and back before Save: the typed form stays.
        ActivitySetupMultiAccountIndividual ana = front(user(list, 1, "Ana", "1357", "1375", 0));
        assertEquals("Ana", ((EditText) ana.findViewById(R.id.etUserName)).getText().toString());
        click(ana.findViewById(R.id.btnLogin));
        assertTrue(Screens.text(Screens.dialog().getWindow().getDecorView())
                .contains(ana.getString(R.string.str_alert_msg_input_correct_password_twice)));
        assertNull(shadowOf(ana).getNextStartedActivity());
        type(ana, R.id.etUserAckPwd, "1357");
        click(ana.findViewById(R.id.btnLogin));
        ActivityController<ActivityNfcTouchToAccountMultiOne> one = open(ana, ActivityNfcTouchToAccountMultiOne.class);
        touch(one, () -> one.get().missionThread);

        Copier.setFault(93, 912);
        ActivityController<ActivityNfcTouchToAccountSetSingle> single = userAccount(front(menu), 1, ActivityNfcTouchToAccountSetSingle.class);
        String fault = touch(single, () -> single.get().missionThread);
        assertTrue(fault, fault.contains(home.getString(R.string.str_text_nfc_mr_failure_result_critical_fault_occurred)));
        assertFalse(single.get().isFinishing());
        assertEquals(2, Copier.accountMode());
        assertEquals(2, ActivityUtils.appAccountMode);
        Copier.setFault(0, 0);

        String refused = copy(signIn(home, "03", "0003"));
        assertTrue(refused, refused.contains(home.getString(R.string.str_text_nfc_mr_failure_result_incorrect_account_id)));
        assertEquals(0, Copier.totalCopies());
    }
}
