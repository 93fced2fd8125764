package my.company.name.mui2gen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.DragEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

import copier.Copier;
import my.company.name.mui2gen.R;

/**
 * The copy job: agree, the copy home with its preset strip, parameter setup and the 33-byte frame
 * handed to the touch screen. A phone-sized screen, so the whole home screen is laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class CopyTest {

    @Before
    public void freshCopier() {
        Copier.reset();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Agree on the agreement (first run) and open the copy home it starts. The statics a fresh
     * process starts with are set first: the agreement stores them as the defaults.
     */
    static ActivityCopyPrepare home() {
        ActivityUtils.appAccountInfo = AccountType.NONE.ordinal();
        ActivityUtils.guideCopyNormal = true;
        ActivityUtils.sessionFlag = false;
        ActivityUtils.favouriteCreated = false;
        ActivityUtils.qcFocusScrollX = 0;
        Screens.nfc(true);
        ActivityEula eula = Robolectric.buildActivity(ActivityEula.class).setup().get();
        eula.agreeButton.performClick();
        idle();
        return open(eula, ActivityCopyPrepare.class);
    }

    /** The screen from's last startActivity asked for, started. */
    static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, next).setup().get();
        idle();
        return screen;
    }

    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        idle();
    }

    static void clickInDialog(int id) {
        Screens.dialog().findViewById(id).performClick();
        idle();
    }

    static String dialogText() {
        return Screens.text(Screens.dialog().getWindow().getDecorView());
    }

    static String hex(byte[] frame) {
        StringBuilder out = new StringBuilder();
        for (byte b : frame)
            out.append(String.format("%02x", b & 0xff));
        return out.toString();
    }

    /**
     * Copy from the home screen: the copy button, then OK on the guide shown before a copy; the
     * touch screen's start, with the frame.
     */
    static Intent copyFromHome(ActivityCopyPrepare home) {
        click(home, R.id.myIbCopyExecute);
        clickInDialog(R.id.btnOk);
        Intent touch = shadowOf(home).getNextStartedActivity();
        assertEquals(ActivityNfcTouchToCopy.class.getName(), touch.getComponent().getClassName());
        return touch;
    }

    static ActivityCopyPrepareParameterSetup setup(ActivityCopyPrepare home) {
        click(home, R.id.btnEnterCps);
        return open(home, ActivityCopyPrepareParameterSetup.class);
    }

    /** A tap on a parameter row (the list takes one tap a second; the test does not wait). */
    static Dialog row(ActivityCopyPrepareParameterSetup setup, int position) {
        ListView list = setup.findViewById(R.id.lvParameterSetup);
        ReflectionHelpers.setField(list.getOnItemClickListener(), "lastItemClickTime", 0L);
        shadowOf(list).performItemClick(position);
        idle();
        return Screens.dialog();
    }

    static void choose(Dialog dialog, int groupId, int option) {
        ((RadioButton) ((RadioGroup) dialog.findViewById(groupId)).getChildAt(option)).performClick();
        idle();
    }

    static String rows(ActivityCopyPrepareParameterSetup setup) {
        ListView list = setup.findViewById(R.id.lvParameterSetup);
        shadowOf(list).populateItems();
        return Screens.text(list).replace('\n', '|');
    }

    static View popupButton(int id) {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    /** A long press on strip item from, then the system's drag events with the drop on target. */
    static void drag(ActivityCopyPrepare home, int from, View target) {
        home.scrollView.contentLayout.getChildAt(from).performLongClick();
        View decor = home.getWindow().getDecorView();
        int[] at = new int[2];
        target.getLocationInWindow(at);
        decor.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DRAG_STARTED).build());
        decor.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DROP)
                .setX(at[0] + target.getWidth() / 2f).setY(at[1] + target.getHeight() / 2f).build());
        decor.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DRAG_ENDED).build());
        idle();
    }

    static Map<String, Object> preset(String name) {
        return ActivityUtils.sqlDataStore.getRow(" NineItem ", ActivityUtils.sqlDataStore.getIdByName(" NineItem ", name));
    }

    static ActivityController<ActivityNfcTouchToCopy> touchScreen(Intent start) {
        return Robolectric.buildActivity(ActivityNfcTouchToCopy.class, start).setup();
    }

    /** Agree, pick preset 2, set its copies to 3 (0 is refused first), copy and touch the copier. */
    @Test
    public void copyJob() {
        ActivityCopyPrepare home = home();
        assertEquals(5, home.scrollView.contentLayout.getChildCount());
        String a3ToA4 = home.getString(R.string.str_preset_a3toa4_copy);
        assertEquals(a3ToA4, home.presetNames.get(1));
        home.scrollView.contentLayout.getChildAt(1).performClick();
        idle();
        assertEquals(a3ToA4, home.largeImageName.getText().toString());

        for (String copies : new String[] { "0", "3" }) {
            click(home, R.id.btnCurCpCopyingQty);
            ((EditText) Screens.dialog().findViewById(R.id.etCpQtyInput)).setText(copies);
            clickInDialog(R.id.btnOk);
            if (copies.equals("0")) {
                assertEquals("1", home.qtyButton.getText().toString());
                clickInDialog(R.id.btnClose);
                assertTrue(Screens.dialog().findViewById(R.id.etCpQtyInput) != null);
                clickInDialog(R.id.btnCancel);
            }
        }
        assertEquals("3", home.qtyButton.getText().toString());
        assertEquals(3, preset(a3ToA4).get("current_copy_quantity"));

        Intent start = copyFromHome(home);
        byte[] frame = start.getByteArrayExtra("keyArrayTransfer");
        ActivityController<ActivityNfcTouchToCopy> touch = touchScreen(start);
        Screens.touchHandledFirst(touch, touch.get().lock, () -> touch.get().missionThread);
        assertEquals(3, Copier.totalCopies());
        assertEquals(hex(frame), hex(Copier.lastCopyJob()));
        // Tray 1, A4 SEF paper, A3 original, 1-up, 1-sided, uncollated, normal density, text,
        // A3 to A4 zoom, 3 copies, no account.
        assertEquals("0102210100" + "01" + "09" + "0200" + "000002010102" + "0051" + "0003" + "00ff",
                hex(Copier.lastCopyJob()).substring(0, 42));
        assertTrue(touch.get().isFinishing());
        ActivityNfcTouchToCopyAfterMenu menu = open(touch.get(), ActivityNfcTouchToCopyAfterMenu.class);

        click(menu, R.id.btnOption1);
        Map<String, Object> job = ActivityUtils.sqlDataStore.getRow(" JobHistory ", ActivityUtils.sqlDataStore.getMaxId(" JobHistory "));
        // The preset's name only while its settings are its defaults; 3 copies make it a "Copy".
        assertEquals(home.getString(R.string.str_title_msg_copy), job.get("name"));
        assertEquals(2, job.get("type"));
        assertEquals(3, job.get("current_copy_quantity"));
        assertTrue(menu.isFinishing());
        open(menu, ActivityCopyPrepare.class);
    }

    /**
     * A copy the copier refuses shows its text and a new touch retries it; the copier's need-sync
     * answer sets the flag and goes home, where the "sync happened" reminder shows.
     */
    @Test
    public void refusedAndNeedSync() {
        ActivityCopyPrepare home = home();
        Intent start = copyFromHome(home);
        ActivityController<ActivityNfcTouchToCopy> touch = touchScreen(start);
        Copier.setFault(93, 912);
        Screens.touch(touch);
        String fault = home.getString(R.string.str_text_nfc_mr_failure_result_critical_fault_occurred);
        Screens.until(() -> dialogText().contains(fault));
        clickInDialog(R.id.btnClose);
        Screens.finished(touch.get().missionThread);
        assertFalse(touch.get().isFinishing());
        assertEquals(0, Copier.totalCopies());
        Copier.setFault(0, 0);
        Screens.touch(touch);
        Screens.finished(touch.get().missionThread);
        assertEquals(1, Copier.totalCopies());
        assertTrue(touch.get().isFinishing());

        touch = touchScreen(start);
        Copier.setNeedSync(true);
        Screens.touch(touch);
        String needSync = home.getString(R.string.str_text_nfc_mr_failure_result_need_synchronization);
        Screens.until(() -> dialogText().contains(needSync));
        assertTrue(ActivityUtils.afterSyncCheckPrefs.getBoolean("keyFlagAfterSyncCheck", false));
        clickInDialog(R.id.btn_middle);
        Screens.finished(touch.get().missionThread);
        assertTrue(touch.get().isFinishing());
        Dialog before = Screens.dialog();
        open(touch.get(), ActivityCopyPrepare.class);
        assertTrue(Screens.dialog() != before && Screens.dialog().isShowing());
        assertTrue(ActivityUtils.sessionFlag);
    }

    /**
     * An ID card copy shows the side-2 guide before the after-copy menu. The menu: the job history
     * keeps 25 jobs (the oldest is dropped), the next-sheet guide and diagnosis open, and print
     * interrupt sends the same frame again by a touch.
     */
    @Test
    public void idCardAndAfterCopyMenu() {
        ActivityCopyPrepare home = home();
        home.scrollView.contentLayout.getChildAt(4).performClick();
        idle();
        Intent start = copyFromHome(home);
        byte[] frame = start.getByteArrayExtra("keyArrayTransfer");
        ActivityController<ActivityNfcTouchToCopy> touch = touchScreen(start);
        Screens.touch(touch);
        Screens.until(() -> Screens.dialog().findViewById(R.id.btnOk) != null && Screens.dialog().isShowing());
        assertEquals(1, Copier.totalCopies());
        assertFalse(touch.get().isFinishing());
        clickInDialog(R.id.btnOk);
        Screens.finished(touch.get().missionThread);
        assertTrue(touch.get().isFinishing());
        ActivityNfcTouchToCopyAfterMenu menu = open(touch.get(), ActivityNfcTouchToCopyAfterMenu.class);

        click(menu, R.id.btnOption3);
        open(menu, ActivityNfcTouchToCopyNextSheet.class);
        click(menu, R.id.btnOption2);
        assertEquals(ActivityNfcTouchToDiagnosis.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());

        click(menu, R.id.btnOption4);
        Intent again = shadowOf(menu).getNextStartedActivity();
        assertEquals(hex(frame), hex(again.getByteArrayExtra("keyArrayTransfer")));
        ActivityController<ActivityNfcTouchToCopyPrintInterrupt> interrupt = Robolectric.buildActivity(ActivityNfcTouchToCopyPrintInterrupt.class, again).setup();
        Screens.touchHandledFirst(interrupt, interrupt.get().lock, () -> interrupt.get().worker);
        assertEquals(2, Copier.totalCopies());
        assertEquals(hex(frame), hex(Copier.lastCopyJob()));
        assertTrue(interrupt.get().isFinishing());

        for (int i = 0; i < 25; i++)
            ActivityUtils.sqlDataStore.insertItem(" JobHistory ", java.util.Collections.singletonMap("name", "job" + i));
        int oldest = ActivityUtils.sqlDataStore.getMinId(" JobHistory ");
        click(menu, R.id.btnOption1);
        assertEquals(25, ActivityUtils.sqlDataStore.getItemCount(" JobHistory "));
        assertEquals(oldest + 1, ActivityUtils.sqlDataStore.getMinId(" JobHistory "));
    }

    /**
     * A second start goes straight to the copy home with the stored presets and account; the
     * more-popup opens job history, app setup and the manual, and logs in or (with an account)
     * out, which hides the user and stores no account.
     */
    @Test
    public void secondStartMorePopupAndLogout() {
        ActivityCopyPrepare home = home();
        int[] buttons = { R.id.btnJumpToJobHistory, R.id.btnJumpToApplicationSetup, R.id.btnJumpToUserManual, R.id.btnJumpToLogInOut };
        Class<?>[] screens = { ActivityJobHistory.class, ActivityApplicationSetup.class, ActivityUserManual.class, ActivityAppLoginAccountTypeSelect.class };
        for (int i = 0; i < buttons.length; i++) {
            click(home, R.id.btnMoreCp);
            popupButton(buttons[i]).performClick();
            idle();
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        drag(home, 0, home.scrollView.contentLayout.getChildAt(1));
        ActivityUtils.accountInfoPrefs.edit().putInt("keyAppAccountInfo", AccountType.SINGLE.ordinal()).commit();

        ActivityUtils.qcNames[1] = null;
        ActivityEula eula = Robolectric.buildActivity(ActivityEula.class).setup().get();
        home = open(eula, ActivityCopyPrepare.class);
        assertEquals(home.getString(R.string.str_preset_a3toa4_copy), home.presetNames.get(0));
        assertEquals(home.getString(R.string.str_preset_normal_copy), home.presetNames.get(1));
        assertEquals(View.VISIBLE, home.userButton.getVisibility());
        click(home, R.id.btnMoreCp);
        popupButton(R.id.btnJumpToLogInOut).performClick();
        idle();
        clickInDialog(R.id.btnYes);
        assertEquals(View.INVISIBLE, home.userButton.getVisibility());
        assertEquals(AccountType.NONE.ordinal(), ActivityUtils.accountInfoPrefs.getInt("keyAppAccountInfo", -1));
    }

    /**
     * The frame: the ID card preset from the home screen (its side-1 guide first), and from
     * parameter setup a custom zoom with a single-account login (password block 21-26).
     */
    @Test
    public void frames() {
        ActivityCopyPrepare home = home();
        home.scrollView.contentLayout.getChildAt(4).performClick();
        idle();
        click(home, R.id.myIbCopyExecute);
        clickInDialog(R.id.btnOk);
        Intent touch = shadowOf(home).getNextStartedActivity();
        assertEquals("010221010001" + "12" + "ff04" + "000002020100" + "0051" + "0001" + "00ff" + "ffffffffffff" + "ffffffffffff",
                hex(touch.getByteArrayExtra("keyArrayTransfer")));

        ActivityUtils.appAccountInfo = AccountType.SINGLE.ordinal();
        ActivityUtils.loginAccountPrefs.edit().putString("keyLoginPassword", "12345").commit();
        home.scrollView.contentLayout.getChildAt(0).performClick();
        idle();
        ActivityCopyPrepareParameterSetup setup = setup(home);
        Dialog zoom = row(setup, 6);
        choose(zoom, R.id.rgZoomRatingLinkage, 2);
        ((EditText) Screens.dialog().findViewById(R.id.etZoomCustom)).setText("150");
        clickInDialog(R.id.btnOk2nd);
        zoom.findViewById(R.id.btnOk).performClick();
        idle();
        click(setup, R.id.btnCopyExecute);
        clickInDialog(R.id.btnOk);
        touch = shadowOf(setup).getNextStartedActivity();
        assertEquals(ActivityNfcTouchToCopy.class.getName(), touch.getComponent().getClassName());
        assertEquals("010221010001" + "12" + "1200" + "0000020101" + "fe0096" + "0001" + "01ff" + "313233343500" + "ffffffffffff",
                hex(touch.getByteArrayExtra("keyArrayTransfer")));
        assertEquals(2, preset(ActivityUtils.qcNames[1]).get("current_reduce_enlarge"));
    }

    /**
     * The strip: a drag reorders the presets and stores their order; a drop on the dustbin is
     * refused while five are left; a favourite saved in parameter setup (empty or taken names
     * refused) becomes the sixth and can be deleted, from the strip and the store.
     */
    @Test
    public void stripReorderFavouriteAndDelete() {
        ActivityCopyPrepare home = home();
        String normal = ActivityUtils.qcNames[1];
        drag(home, 0, home.scrollView.contentLayout.getChildAt(2));
        assertEquals(normal, home.presetNames.get(2));
        assertEquals(normal, ActivityUtils.quickCopyNamePrefs.getString("keyNameQcPos3", null));
        assertEquals(normal, home.largeImageName.getText().toString());

        drag(home, 1, home.deleteButton);
        assertTrue(dialogText(), dialogText().contains((String) home.presetNames.get(1)));
        clickInDialog(R.id.btnYes);
        assertEquals(5, home.presetNames.size());
        assertEquals(5, ActivityUtils.sqlDataStore.getItemCount(" NineItem "));
        assertEquals(1f, home.scrollView.contentLayout.getChildAt(1).getAlpha(), 0f);

        ActivityCopyPrepareParameterSetup setup = setup(home);
        for (String name : new String[] { " ", normal, "Mine" }) {
            click(setup, R.id.btnMorePs);
            popupButton(R.id.btn2ndLine).performClick();
            idle();
            ((EditText) Screens.dialog().findViewById(R.id.etFavouriteName)).setText(name);
            clickInDialog(R.id.btnOk);
            if (!name.equals("Mine")) {
                assertTrue(name, Screens.dialog().isShowing());
                assertTrue(name, dialogText().contains(setup.getString(name.equals(normal)
                        ? R.string.str_alert_msg_input_duplicate_favourite_name : R.string.str_alert_msg_input_correct_favourite_name)));
                clickInDialog(R.id.btnClose);
            }
        }
        home = open(setup, ActivityCopyPrepare.class);
        assertEquals("Mine", home.presetNames.get(5));
        assertEquals("Mine", home.largeImageName.getText().toString());
        assertEquals(6, ActivityUtils.sqlDataStore.getItemCount(" NineItem "));

        drag(home, 5, home.deleteButton);
        clickInDialog(R.id.btnYes);
        assertEquals(5, home.presetNames.size());
        assertFalse(home.presetNames.contains("Mine"));
        assertEquals(-1, ActivityUtils.sqlDataStore.getIdByName(" NineItem ", "Mine"));
    }

    /**
     * Parameter setup: each changed row is marked and counted in the title, reset modifications
     * undoes them, and leaving stores a change, which the home summary counts.
     */
    @Test
    public void setupMarksResetsAndSaves() {
        ActivityCopyPrepare home = home();
        String normal = ActivityUtils.qcNames[1];
        ActivityCopyPrepareParameterSetup setup = setup(home);
        String mark = setup.getString(R.string.str_sig_circle);
        Dialog qty = row(setup, 0);
        ((EditText) qty.findViewById(R.id.etCopyingQty)).setText("5");
        clickInDialog(R.id.btnOk);
        Dialog collate = row(setup, 3);
        choose(collate, R.id.rgPagingSort, 1);
        clickInDialog(R.id.btnOk);
        assertTrue(rows(setup), rows(setup).startsWith("Copy quantity|5|" + mark + "|"));
        assertEquals(normal + "(2)", ((Button) setup.findViewById(R.id.btnTitlePs)).getText().toString());

        click(setup, R.id.btnMorePs);
        popupButton(R.id.btn3rdLine).performClick();
        idle();
        clickInDialog(R.id.btnOk);
        assertFalse(rows(setup), rows(setup).contains(mark));
        assertEquals(normal, ((Button) setup.findViewById(R.id.btnTitlePs)).getText().toString());

        Dialog density = row(setup, 5);
        choose(density, R.id.rgTonerLevel, 0);
        clickInDialog(R.id.btnOk);
        click(setup, R.id.btnTitlePs);
        assertTrue(setup.isFinishing());
        assertEquals(0, preset(normal).get("current_lighten_darken"));
        assertEquals(0, preset(normal).get("current_collated"));
        home.onStart();
        assertEquals(normal + "(1)", home.largeImageName.getText().toString());
    }
}
