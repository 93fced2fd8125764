/*
 * Robolectric tests that drive the app's real screens against the static simulated Copier and
 * check the dashboard's account counters. Each test begins with a reset copier, NFC switched on
 * and no account mode, and the account mode is reset again afterwards. Each click idles the main
 * looper before the next step, and next() walks the queue of started intents to reach the wanted
 * screen. The first test sets per-user limits, copies as two users, then reads the counters into
 * bar and pie charts. The second test calls the NFC service directly, then makes the dashboard
 * show an error instead.
 */
package my.company.name.mui2gen.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.nfc.tech.TagTechnology;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import copier.Copier;
import my.company.name.mui2gen.R;
import my.company.name.mui2gen.result.MrResult;
import my.company.name.mui2gen.result.NfcAccountService;

/** The dashboard: a touch reads the copier's counters per account and shows them as bar and pie charts. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    @Before
    public void freshCopier() {
        // The bar and pie values asserted below assume counters that start at zero, so nothing may
        // carry over from an earlier test.
        Copier.reset();
        Screens.nfc(true);
        // The field holds an AccountType ordinal; NONE means no account mode at the start.
        ActivityUtils.appAccountInfo = AccountType.NONE.ordinal();
    }

    @After
    public void logOut() {
        // The field is static and outlives the test, so whatever mode a test's screens stored
        // there is cleared here.
        ActivityUtils.appAccountInfo = AccountType.NONE.ordinal();
    }

    private static void click(View button) {
        button.performClick();
        // Runs the tasks the click posted, such as a screen start or a dialog show, so the next
        // line sees their effect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen of that type started (past the others), started as the app would. */
    private static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
        // Started intents come off the queue in order; ones with no component or another class are
        // skipped. If the queue runs out before a match, the null intent fails the test.
        Intent intent = shadowOf(from).getNextStartedActivity();
        while (intent.getComponent() == null || !intent.getComponent().getClassName().equals(type.getName()))
            intent = shadowOf(from).getNextStartedActivity();
        // Building from the intent hands the screen its extras; setup() takes it through create,
        // start and resume.
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** The app's start (Agree), then the admin's menu. */
    private static ActivityAdminMenu adminMenu() {
        ActivityEula eula = Robolectric.buildActivity(ActivityEula.class).setup().get();
        click(eula.agreeButton);
        // The menu is built directly, not taken from the agreement screen's intents.
        return Robolectric.buildActivity(ActivityAdminMenu.class).setup().get();
    }

    /** Multi-account user signs in and copies: login, copy home's quantity and copy button, touch. */
    private static void copyAs(String user, String password, int quantity) {
        ActivityAppLoginMultiAccount login = Robolectric.buildActivity(ActivityAppLoginMultiAccount.class).setup().get();
        ((EditText) login.findViewById(R.id.etUserCode)).setText(user);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        click(login.findViewById(R.id.btnOk));
        // Reached through next() because the login can start other screens before copy home.
        ActivityCopyPrepare home = next(login, ActivityCopyPrepare.class).get();
        click(home.findViewById(R.id.btnCurCpCopyingQty));
        ((EditText) Screens.dialog().findViewById(R.id.etCpQtyInput)).setText(Integer.toString(quantity));
        click(Screens.dialog().findViewById(R.id.btnOk));
        click(home.findViewById(R.id.myIbCopyExecute));
        // The copy guide, shown before a copy until the user hides it.
        click(Screens.dialog().findViewById(R.id.btnOk));
        // The touch screen is started by the last OK in the copy guide.
        ActivityController<ActivityNfcTouchToCopy> screen = next(home, ActivityNfcTouchToCopy.class);
        Screens.touch(screen);
        // Waiting for the copy thread makes lastResult reflect this copy.
        Screens.finished(screen.get().missionThread);
        assertEquals(Copier.OK, Copier.lastResult());
    }

    @Test
    public void touchOpensBarAndPieChartsOfTheCounters() {
        ActivityAdminMenu admin = adminMenu();
        // Multi mode with limits 10 for user 01 and 20 for user 04, sent by the ten-user screen.
        ActivityUtils.userTable[1][3] = 10;
        // Row 1 is user 01 and row 4 is user 04.
        ActivityUtils.userTable[4][3] = 20;
        ActivitySetupMultiAccountCollective users = Robolectric.buildActivity(ActivitySetupMultiAccountCollective.class).setup().get();
        click(users.findViewById(R.id.btnLogin));
        ActivityController<ActivityNfcTouchToAccountMultiAll> send = next(users, ActivityNfcTouchToAccountMultiAll.class);
        Screens.touch(send);
        Screens.until(() -> Screens.dialog() != null && Screens.dialog().findViewById(R.id.btnClose) != null);
        click(Screens.dialog().findViewById(R.id.btnClose));
        // The send thread must finish before the users copy.
        Screens.finished(send.get().missionThread);
        copyAs("01", "0001", 3);
        copyAs("04", "0004", 5);

        click(admin.findViewById(R.id.btnMenuDashboard));
        ActivityController<ActivityNfcTouchToDashboard> screen = next(admin, ActivityNfcTouchToDashboard.class);
        Screens.touchHandledFirst(screen, screen.get().lock, () -> screen.get().worker);
        // A successful read finishes the touch screen and starts the detail screen.
        assertTrue(screen.get().isFinishing());
        ActivityNfcTouchToDashboardDetail detail = next(screen.get(), ActivityNfcTouchToDashboardDetail.class).get();

        IBarDataSet bars = detail.barChart.getData().getDataSetByIndex(0);
        assertEquals(10, bars.getEntryCount());
        for (int i = 0; i < 10; i++) {
            // Bar i holds user i+1. For user 01, limit 10 minus 3 copies gives {3, 7}; for user
            // 04, limit 20 minus 5 gives {5, 15}. Every other user has {0, 0}.
            float[] usedAndRest = i == 0 ? new float[] {3, 7} : i == 3 ? new float[] {5, 15} : new float[] {0, 0};
            assertArrayEquals(usedAndRest, bars.getEntryForIndex(i).getVals(), 0f);
        }
        ViewSwitcher switcher = detail.findViewById(R.id.viewSwitcher);
        // The bar chart is the view shown first.
        assertSame(detail.barChart, switcher.getCurrentView());

        click(detail.findViewById(R.id.imagePieChart));
        assertSame(detail.pieChart, switcher.getCurrentView());
        assertEquals(detail.getString(R.string.str_act_dashboard_detail_pie_chart_print_count),
                ((TextView) detail.findViewById(R.id.textItem1)).getText().toString());
        PieDataSet slices = detail.pieChart.getData().getDataSet();
        assertEquals(Copier.printed(), slices.getEntryForIndex(0).getVal(), 0f);
        // The 8 matches the 3 + 5 copies made above.
        assertEquals(8, slices.getEntryForIndex(1).getVal(), 0f);
    }

    /**
     * The answer's two totals are 32 bits, sheets printed first; an error answer carries no
     * AccountInfo, and the dashboard shows its text and stays open.
     */
    @Test
    public void answerBecomesAccountInfoOrItsErrorText() {
        Intent tag = Screens.tag(TagTechnology.ISO_DEP);
        NfcAccountService service = new NfcAccountService();
        // This request must succeed before the copies are made.
        assertEquals(0, service.requestReportPrint(tag, null, 0, 0, 0, new byte[] {1, 2, 6, 8, 0, 1}, null).resultCode);
        // 66 free-mode copies of 999.
        byte[] copy = new byte[33];
        copy[0] = 1;
        copy[1] = 2;
        copy[2] = 33;
        copy[3] = 1;
        copy[17] = 0x03;
        copy[18] = (byte) 0xE7;
        for (int i = 0; i < 66; i++)
            assertEquals(0, service.runCopy(tag, null, 0, 0, 0, copy, null).resultCode);

        MrResult read = service.readAccountInfo(tag, null, 0, 0, 0, new byte[] {1, 2, 5, 5, 0}, null);
        assertEquals(0, read.resultCode);
        assertEquals(1, read.accountInfo.firstSlice);
        // 66 × 999 = 65934, which is more than 16 bits can hold, so this total only fits in a
        // wider field.
        assertEquals(65934, read.accountInfo.secondSlice);
        assertEquals(0, read.accountInfo.records[9].used);

        read = service.readAccountInfo(tag, null, 0, 0, 0, new byte[] {1, 2, 6, 5, 0, 0}, null);
        // A different request is rejected with BAD_LENGTH and comes back with no AccountInfo.
        assertEquals(Copier.BAD_LENGTH, read.resultCode);
        assertNull(read.accountInfo);

        ActivityAdminMenu admin = adminMenu();
        click(admin.findViewById(R.id.btnMenuDashboard));
        ActivityController<ActivityNfcTouchToDashboard> screen = next(admin, ActivityNfcTouchToDashboard.class);
        // Changes a byte of the screen's own command before the touch, so the copier answers with
        // the length error checked below.
        screen.get().commandArray[2] = 6;
        String badLength = screen.get().getString(R.string.str_text_nfc_mr_failure_result_incorrect_msg_length);
        Screens.touch(screen);
        // The alert is shown from the worker, so the test polls until its text appears.
        Screens.until(() -> Screens.dialog() != null && Screens.text(Screens.dialog().getWindow().getDecorView()).contains(badLength));
        click(Screens.dialog().findViewById(R.id.btnClose));
        Screens.finished(screen.get().worker);
        // After an error the screen stays open rather than moving on to the detail screen.
        assertFalse(screen.get().isFinishing());
    }
}
