/*
 * Drives the older NFC screens (copy, after-copy menu, print interrupt, dashboard and its detail,
 * sync, diagnostic and setup) against the simulated Copier. Each screen is built from an intent
 * that carries a TargetMission number, plus a CopyJobSettings job for copy. Each test then checks
 * the copier's counters and addresses, the preferences and static tables the screens write, or the
 * next screen started, reached through next. Every test begins with the copier reset and the
 * agreement accepted.
 */
package my.company.name.mui2gen.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import copier.Copier;
import my.company.name.mui2gen.R;
import my.company.name.mui2gen.dialog.CopyJobSettings;
import my.company.name.mui2gen.dialog.DensityLevel;
import my.company.name.mui2gen.dialog.FeedMode;
import my.company.name.mui2gen.dialog.MagnificationLevel;
import my.company.name.mui2gen.dialog.MediaSize;
import my.company.name.mui2gen.dialog.MultipleUpMode;
import my.company.name.mui2gen.dialog.OriginalType;
import my.company.name.mui2gen.dialog.PrintScheduleMode;
import my.company.name.mui2gen.dialog.TrayType;

/** The older NFC screens: copy, sync, setup and dashboard through MissionRunner. */
@RunWith(RobolectricTestRunner.class)
public class OlderNfcScreensTest {

    @Before
    public void appStartedAndFreshCopier() {
        // Copier state carries over between tests, so it is reset before each test; the agreement
        // is then clicked and the main looper idled so the app's start completes.
        Copier.reset();
        Screens.nfc(true);
        Robolectric.buildActivity(ActivityEula.class).setup().get().agreeButton.performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen started last from a screen, as the system starts it. */
    private static <T extends Activity> ActivityController<T> next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // A different started screen fails here with a class-name mismatch, not later with a cast
        // error.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** ActivityNfcTouchCopy with mission 1 and a plain job of the given copies, as CopyPrepare fills one. */
    private static ActivityController<ActivityNfcTouchCopy> copyScreen(int copies) {
        // Every field a plain copy job needs is set, so only the number of copies varies between
        // tests.
        CopyJobSettings settings = new CopyJobSettings();
        settings.copyCount = copies;
        settings.feedMode = FeedMode.FEED_SIMP_SIMP;
        settings.multipleUpMode = MultipleUpMode.MULTIPLEUP_1UP;
        settings.printSchedule = PrintScheduleMode.PRINT_SCHEDULE_COLLATE;
        settings.originalType = OriginalType.ORIGINAL_TEXT;
        settings.densityLevel = DensityLevel.DENSITY_COMMON;
        settings.magnification = MagnificationLevel.MAGNIFICATION_100;
        settings.paperSize = MediaSize.MEDIACODE_A4_LEF;
        settings.tray = TrayType.TRAY_AUTO;
        settings.secondaryPaperSize = MediaSize.MEDIACODE_A4_LEF;
        // TargetMission 1 is the copy mission; the settings object travels as the CopyParameters
        // extra.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ActivityNfcTouchCopy.class)
                .putExtra("TargetMission", 1).putExtra("CopyParameters", settings);
        return Robolectric.buildActivity(ActivityNfcTouchCopy.class, start).setup();
    }

    @Test
    public void copyOfTwoOpensTheAfterCopyMenuAndTheDashboardChartsIt() {
        ActivityController<ActivityNfcTouchCopy> copy = copyScreen(2);
        Screens.touchHandledFirst(copy, copy.get().lock, () -> copy.get().missionThread);
        // A job of 2 copies raises the copier's total by exactly 2.
        assertEquals(2, Copier.totalCopies());
        ActivityNfcTouchCopyAfterMenu menu = next(copy.get(), ActivityNfcTouchCopyAfterMenu.class).get();
        assertTrue(copy.get().isFinishing());
        // btnOption4 of the after-copy menu starts the print interrupt screen.
        menu.findViewById(R.id.btnOption4).performClick();
        ActivityController<ActivityNfcTouchCopyPrintInterrupt> print = next(menu, ActivityNfcTouchCopyPrintInterrupt.class);
        Screens.touchHandledFirst(print, print.get().lock, () -> print.get().missionThread);
        // The total goes from 2 to 4, so the interrupt touch printed the same 2 copies again.
        assertEquals(4, Copier.totalCopies());
        assertTrue(print.get().isFinishing());

        // The dashboard is reached through mission 2, built directly rather than from a menu.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ActivityNfcTouchDashboard.class).putExtra("TargetMission", 2);
        ActivityController<ActivityNfcTouchDashboard> dashboard = Robolectric.buildActivity(ActivityNfcTouchDashboard.class, start).setup();
        Screens.touchHandledFirst(dashboard, dashboard.get().lock, () -> dashboard.get().missionThread);
        assertEquals("10/10\u4ef6", ((TextView) dashboard.get().findViewById(R.id.textProgress)).getText().toString());
        ActivityDashboardDetail detail = next(dashboard.get(), ActivityDashboardDetail.class).get();
        assertEquals(4, detail.mAccountInfo.secondSlice);
        ViewSwitcher charts = detail.findViewById(R.id.viewSwitcher);
        // The detail screen opens on the bar chart, and tapping the pie chart image switches the
        // view to the pie chart.
        assertEquals(detail.mBarChart, charts.getCurrentView());
        detail.findViewById(R.id.imagePieChart).performClick();
        assertEquals(detail.mPieChart, charts.getCurrentView());
    }

    @Test
    public void copyThatNeedsSyncAsksAndTheSyncTouchStoresTheCopiersState() {
        // With sync required, the copy touch is answered with NEED_SYNC and the dialog offers a
        // readout button instead of copying.
        Copier.setNeedSync(true);
        ActivityController<ActivityNfcTouchCopy> copy = copyScreen(2);
        Screens.touch(copy);
        Screens.until(() -> Screens.dialog() != null && Screens.dialog().findViewById(R.id.btnReadout) != null);
        assertEquals(Copier.NEED_SYNC, Copier.lastResult());
        // Readout closes that dialog and leads the copy screen to start the sync screen.
        Screens.dialog().findViewById(R.id.btnReadout).performClick();
        idle();
        Screens.finished(copy.get().missionThread);

        ActivityController<ActivityNfcTouchSync> sync = next(copy.get(), ActivityNfcTouchSync.class);
        Screens.touch(sync);
        // The sync writes its count from the worker, so the test polls until the first sync has
        // stored 1.
        Screens.until(() -> sync.get().getSharedPreferences("mcn.app.spSyncCount", Context.MODE_PRIVATE).getInt("keySyncCount", 0) == 1);
        assertEquals(Copier.SERIAL, ActivityUtils.nfcSerialPrefs.getString("keyNfcSerialNumber", null));
        assertTrue(ActivityUtils.afterSyncCheckPrefs.getBoolean("keyFlagAfterSyncCheck", false));
        assertArrayEquals(new MediaSize[] {MediaSize.MEDIACODE_A4_LEF, MediaSize.MEDIACODE_A3_SEF}, CopyJobSettings.getTrayPaperSizes());
        // paperSizeEnabled is indexed by MediaSize ordinal: the synced trays enable A3 SEF and
        // leave A4 SEF off.
        assertTrue(ActivityUtils.paperSizeEnabled[MediaSize.MEDIACODE_A3_SEF.ordinal()]);
        assertFalse(ActivityUtils.paperSizeEnabled[MediaSize.MEDIACODE_A4_SEF.ordinal()]);

        Screens.until(() -> Screens.dialog().findViewById(R.id.btnClose) != null);
        Screens.dialog().findViewById(R.id.btnClose).performClick();
        Screens.finished(sync.get().thread);
        assertTrue(sync.get().isFinishing());
        // Closing the sync result also leaves the copy screen that started the sync finishing.
        assertTrue(copy.get().isFinishing());
    }

    @Test
    public void copyScreensDiagnosticShowsTheFaultsLetterCode() {
        // With a fault set, the diagnostic flow reports its letter code through the fault-code
        // extra.
        Copier.setFault(5, 122);
        ActivityController<ActivityNfcTouchCopy> copy = copyScreen(2);
        // btnR1 on the copy screen starts the diagnostic screen without a copy being made.
        copy.get().findViewById(R.id.btnR1).performClick();
        idle();
        ActivityController<ActivityNfcTouchDiagnostic> diagnostic = next(copy.get(), ActivityNfcTouchDiagnostic.class);
        Screens.touch(diagnostic);
        assertEquals("A-1", next(diagnostic.get(), ActivityFaultHandleByCustomer.class).getIntent().getStringExtra("fault code"));
    }

    @Test
    public void setupMission12SendsTheStaticAddress() {
        // Mission 12 sends the address stored in these preferences, not anything typed on a
        // screen.
        ActivityUtils.manualNetworkPrefs.edit().putString("keyIpAddress", "192.168.1.20")
                .putString("keySubnet", "255.255.255.0").putString("keyGateway", "192.168.1.1").commit();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ActivityNfcTouchSetup.class).putExtra("TargetMission", 12);
        ActivityController<ActivityNfcTouchSetup> setup = Robolectric.buildActivity(ActivityNfcTouchSetup.class, start).setup();
        Screens.touch(setup);
        Screens.until(() -> Screens.dialog() != null && Screens.dialog().findViewById(R.id.btnClose) != null);
        assertFalse(Copier.dhcp());
        assertEquals("192.168.1.20", Copier.ipAddress());
        assertEquals("255.255.255.0", Copier.subnetMask());
        assertEquals("192.168.1.1", Copier.gateway());
        Screens.dialog().findViewById(R.id.btnClose).performClick();
        // This screen's worker field is named thread, not missionThread as on the copy screens.
        Screens.finished(setup.get().thread);
        assertTrue(setup.get().isFinishing());
    }
}
