package my.company.name.mui2gen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import copier.Copier;
import my.company.name.mui2gen.R;

/** Reports read from the copier: the show and print menus, the touch screens and the three viewers. */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {

    /** Billing report as the viewers take it: 16 items 0x11..0x20, zero padded to whole 16-byte blocks. */
    private static final byte[] BILLING = Arrays.copyOf(new byte[] {
            0x10, 0x11, 0x00, 0x12, 0x03, 0x34, 0x32, 0x36, 0x13, 0x03, 0x33, 0x30, 0x38, 0x14, 0x03, 0x31, 0x31, 0x38,
            0x15, 0x01, 0x37, 0x16, 0x00, 0x17, 0x02, 0x4F, 0x4B, 0x18, 0x02, 0x4F, 0x4B, 0x19, 0x00, 0x1A, 0x00,
            0x1B, 0x00, 0x1C, 0x00, 0x1D, 0x00, 0x1E, 0x00, 0x1F, 0x05, 0x31, 0x20, 0x6D, 0x69, 0x6E,
            0x20, 0x05, 0x31, 0x20, 0x6D, 0x69, 0x6E }, 64);

    private static final List<Class<? extends Activity>> VIEWERS =
            Arrays.asList(ReportShow01Activity.class, ReportShow02Activity.class, ReportShow03Activity.class);

    /** A viewer started as the touch screens start it, with the payload under its key. */
    private static Activity viewer(Class<? extends Activity> viewer, byte[] payload) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), viewer);
        Bundle bundle = new Bundle();
        bundle.putSerializable("keyReportShow0" + viewer.getSimpleName().charAt(11) + "Buffer", payload);
        intent.putExtras(bundle);
        return Robolectric.buildActivity(viewer, intent).setup().get();
    }

    /** The viewer's rows, each as "indent|name|value". */
    private static List<String> rows(Activity viewer) {
        ListView list = (ListView) viewer.findViewById(viewer.getResources().getIdentifier(
                "lv_report_show_0" + viewer.getClass().getSimpleName().charAt(11) + "_all", "id", viewer.getPackageName()));
        List<String> rows = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            String[] text = Screens.text(row).split("\n", -1);
            rows.add(row.getPaddingStart() + "|" + text[0] + "|" + (text.length > 2 ? text[1] : ""));
        }
        return rows;
    }

    /** The app's start: the agreement, agreed to. */
    private static ActivityEula agreed() {
        Screens.nfc(true);
        ActivityEula eula = Robolectric.buildActivity(ActivityEula.class).setup().get();
        eula.agreeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return eula;
    }

    /** The screen that from started last, started with its intent. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> ActivityController<T> next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** Taps a row of a menu list. */
    private static void tapRow(Activity menu, int listId, int position) {
        ListView list = (ListView) menu.findViewById(listId);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A touch on a job screen; waits for the copier's answer dialog, closes it and returns its text. */
    private static String touchAndClose(ActivityController<? extends Activity> screen, int closeId) throws Exception {
        Dialog before = Screens.dialog();
        Screens.touch(screen);
        Thread worker = (Thread) screen.get().getClass().getDeclaredField("missionThread").get(screen.get());
        // The worker waits for the dialog's button; a close before it waits would be lost.
        Screens.until(() -> Screens.dialog() != before && worker.getState() == Thread.State.WAITING);
        String text = Screens.text(Screens.dialog().getWindow().getDecorView());
        Screens.dialog().findViewById(closeId).performClick();
        Screens.finished(worker);
        shadowOf(Looper.getMainLooper()).idle();
        return text;
    }

    /** The copier's state the reports tell of: 3 copies from the copy home and the network job's address. */
    private static void copiesAndNetworkSet(ActivityEula eula) throws Exception {
        ActivityCopyPrepare home = Robolectric.buildActivity(ActivityCopyPrepare.class, shadowOf(eula).getNextStartedActivity()).setup().get();
        home.findViewById(R.id.myIbCopyExecute).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Screens.dialog().findViewById(R.id.btnOk).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent copy;
        do {
            copy = shadowOf(home).getNextStartedActivity();
        } while (!copy.getComponent().getClassName().equals(ActivityNfcTouchToCopy.class.getName()));
        for (int i = 0; i < 3; i++) {
            ActivityController<ActivityNfcTouchToCopy> screen = Robolectric.buildActivity(ActivityNfcTouchToCopy.class, copy).setup();
            Screens.touch(screen);
            Screens.finished(screen.get().missionThread);
        }
        // The frame the network setup screen sends for 192.168.10.20/255.255.255.0, gateway 192.168.10.1.
        Intent network = new Intent(eula, ActivityNfcTouchToNetworkSet.class).putExtra("keyArrayTransfer", new byte[] {
                0x01, 0x02, 0x12, 0x02, 0x00, 0x10, (byte) 192, (byte) 168, 10, 20, (byte) 255, (byte) 255, (byte) 255, 0,
                (byte) 192, (byte) 168, 10, 1 });
        touchAndClose(Robolectric.buildActivity(ActivityNfcTouchToNetworkSet.class, network).setup(), R.id.btnClose);
    }

    @Test
    public void reportsJob() throws Exception {
        Copier.reset();
        ActivityEula eula = agreed();
        copiesAndNetworkSet(eula);
        ActivityAdminMenu admin = Robolectric.buildActivity(ActivityAdminMenu.class).setup().get();
        assertEquals(3, Copier.totalCopies());

        admin.findViewById(R.id.btnMenuReportShow).performClick();
        Intent showMenu = shadowOf(admin).getNextStartedActivity();
        List<Class<?>> shows = Arrays.asList(ActivityNfcTouchToReport01Show.class,
                ActivityNfcTouchToReport02Show.class, ActivityNfcTouchToReport03Show.class);
        // Device information, billing (sheets, copies, printed) and connectivity (the address).
        String[] shown = { "|Report item 0x02|" + Copier.MODEL, "|Report item 0x13|3", "|Report item 0x35|192.168.10.20" };
        for (int row = 0; row < 3; row++) {
            ActivityReportShowMenu menu = Robolectric.buildActivity(ActivityReportShowMenu.class, showMenu).setup().get();
            tapRow(menu, R.id.lvReportShowMenu, row);
            ActivityController<Activity> touch = next(menu);
            assertEquals(shows.get(row), touch.get().getClass());
            assertTrue(touchAndClose(touch, R.id.btn_middle).contains(touch.get().getString(R.string.str_already_got_machine_info)));
            assertTrue(touch.get().isFinishing());
            String rows = String.join("\n", rows(next(touch.get()).get())) + "\n";
            assertTrue(rows, rows.contains(shown[row] + "\n"));
        }

        admin.findViewById(R.id.btnMenuReportPrint).performClick();
        Intent printMenu = shadowOf(admin).getNextStartedActivity();
        List<Class<?>> prints = Arrays.asList(ActivityNfcTouchToReport01Print.class, ActivityNfcTouchToReport04Print.class);
        int[] ready = { R.string.str_text_ready_to_print_system_setting_report, R.string.str_text_ready_to_print_error_history_report };
        for (int row = 0; row < 2; row++) {
            ActivityReportPrintMenu menu = Robolectric.buildActivity(ActivityReportPrintMenu.class, printMenu).setup().get();
            tapRow(menu, R.id.lvReportPrintMenu, row);
            ActivityController<Activity> touch = next(menu);
            assertEquals(prints.get(row), touch.get().getClass());
            assertTrue(touchAndClose(touch, R.id.btn_middle).contains(touch.get().getString(ready[row])));
            assertTrue(touch.get().isFinishing());
        }
        assertEquals(Arrays.asList(1, 4), Copier.printRequests());
    }

    @Test
    public void failedReadShowsItsTextAndStays() throws Exception {
        Copier.reset();
        ActivityEula eula = agreed();
        ActivityController<ActivityNfcTouchToReport01Show> screen =
                Robolectric.buildActivity(ActivityNfcTouchToReport01Show.class, new Intent(eula, ActivityNfcTouchToReport01Show.class)).setup();
        // Asks for a report the copier does not have: it refuses the read with "incorrect data".
        screen.get().commandArray[5] = 0x05;
        String text = touchAndClose(screen, R.id.btn_middle);
        assertEquals(Copier.BAD_DATA, Copier.lastResult());
        assertTrue(text, text.contains(screen.get().getString(R.string.str_text_nfc_mr_failure_result_incorrect_msg_data)));
        assertEquals("Error: 0xfd06", ShadowToast.getTextOfLatestToast());
        // No viewer: the screen stays for another touch.
        assertFalse(screen.get().isFinishing());
    }

    @Test
    public void viewersShowAGoodPayloadAsAnIndentedNameValueList() {
        for (Class<? extends Activity> viewer : VIEWERS) {
            List<String> rows = rows(viewer(viewer, BILLING));
            String name = viewer.getSimpleName();
            assertEquals(name, 16, rows.size());
            int step = Math.round(16 * RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density);
            // Level 1 (0x11), 2 (0x12), 0 (0x1D, a heading), 3 (0x1F); a value of length 0 shows " ".
            assertEquals(name, step + "|Report item 0x11| ", rows.get(0));
            assertEquals(name, 2 * step + "|Report item 0x12|426", rows.get(1));
            assertEquals(name, 2 * step + "|Report item 0x17|OK", rows.get(6));
            assertEquals(name, "0|Report item 0x1D| ", rows.get(12));
            assertEquals(name, 3 * step + "|Report item 0x1F|1 min", rows.get(14));
            assertEquals(name, 3 * step + "|Report item 0x20|1 min", rows.get(15));
        }
    }

    @Test
    public void viewersShowTheWholeItemsOfAPayloadCutShortOrNone() {
        for (Class<? extends Activity> viewer : VIEWERS) {
            // Cut inside the value of 0x17 ("O" of "OK"): that item shows no value, the rest is dropped.
            List<String> rows = rows(viewer(viewer, Arrays.copyOf(BILLING, 26)));
            assertEquals(viewer.getSimpleName() + rows, 7, rows.size());
            assertEquals(rows.get(1), "426", rows.get(1).split("\\|")[2]);
            assertTrue(rows.get(6), rows.get(6).endsWith("|Report item 0x17|"));
            // Cut after the item number of 0x18: the items before it show whole.
            rows = rows(viewer(viewer, Arrays.copyOf(BILLING, 28)));
            assertEquals(viewer.getSimpleName() + rows, 7, rows.size());
            assertTrue(rows.get(6), rows.get(6).endsWith("|Report item 0x17|OK"));
            // Started with no payload at all: an empty list, not a crash.
            assertEquals(0, rows(Robolectric.buildActivity(viewer, new Intent(RuntimeEnvironment.getApplication(), viewer)).setup().get()).size());
        }
    }
}
