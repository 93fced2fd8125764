package my.company.name.mui2gen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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

    /** The admin menu, reached after the agreement as the app starts. */
    private static ActivityAdminMenu adminMenu() {
        Screens.nfc(true);
        ActivityEula eula = Robolectric.buildActivity(ActivityEula.class).setup().get();
        eula.agreeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return Robolectric.buildActivity(ActivityAdminMenu.class).setup().get();
    }

    /** The screen from started last, started the same way. */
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

    @Test
    public void reportsJob() throws Exception {
        ActivityAdminMenu admin = adminMenu();
        admin.findViewById(R.id.btnMenuReportShow).performClick();
        Intent showMenu = shadowOf(admin).getNextStartedActivity();
        List<Class<?>> shows = Arrays.asList(ActivityNfcTouchToReport01Show.class,
                ActivityNfcTouchToReport02Show.class, ActivityNfcTouchToReport03Show.class);
        for (int row = 0; row < 3; row++) {
            ActivityReportShowMenu menu = Robolectric.buildActivity(ActivityReportShowMenu.class, showMenu).setup().get();
            tapRow(menu, R.id.lvReportShowMenu, row);
            assertEquals(shows.get(row), next(menu).get().getClass());
        }
        admin.findViewById(R.id.btnMenuReportPrint).performClick();
        Intent printMenu = shadowOf(admin).getNextStartedActivity();
        List<Class<?>> prints = Arrays.asList(ActivityNfcTouchToReport01Print.class, ActivityNfcTouchToReport04Print.class);
        for (int row = 0; row < 2; row++) {
            ActivityReportPrintMenu menu = Robolectric.buildActivity(ActivityReportPrintMenu.class, printMenu).setup().get();
            tapRow(menu, R.id.lvReportPrintMenu, row);
            assertEquals(prints.get(row), next(menu).get().getClass());
        }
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
    public void viewersShowTheWholeItemsOfAPayloadCutShort() {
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
        }
    }
}
