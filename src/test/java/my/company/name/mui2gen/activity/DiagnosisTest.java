package my.company.name.mui2gen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.nfc.tech.TagTechnology;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import copier.Copier;
import my.company.name.mui2gen.R;

/** Diagnosis: the touch, the fault mapping, the fault guides and the dealer call. */
@RunWith(RobolectricTestRunner.class)
public class DiagnosisTest {

    @Before
    public void freshCopier() {
        Copier.reset();
        Screens.nfc(true);
        // Static: an alert left open by an earlier test would hold every touch.
        ActivityNfcTouchToDiagnosis.processing = false;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        idle();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The screen that from started last, as the system starts it. */
    private static <T extends Activity> ActivityController<T> next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** The app's start (agreement agreed), then the copy screen's diagnosis button. */
    private static ActivityController<ActivityNfcTouchToDiagnosis> diagnosis() {
        ActivityEula eula = Robolectric.buildActivity(ActivityEula.class).setup().get();
        eula.agreeButton.performClick();
        idle();
        ActivityCopyPrepare copy = next(eula, ActivityCopyPrepare.class).get();
        click(copy, R.id.btnDiagCp);
        ActivityController<ActivityNfcTouchToDiagnosis> diagnosis = next(copy, ActivityNfcTouchToDiagnosis.class);
        // The agreement's storage permission request, left from the start.
        while (shadowOf(copy).getNextStartedActivity() != null) {
        }
        return diagnosis;
    }

    /** App setup's dealer dialog, filled in and saved as a user does. */
    private static void setDealer(ActivityApplicationSetup setup, String number) {
        click(setup, R.id.btnEditDealerInfo);
        Dialog dealer = Screens.dialog();
        ((EditText) dealer.findViewById(R.id.etAsDealerCode)).setText(number);
        dealer.findViewById(R.id.btnOk).performClick();
        idle();
    }

    /** Back to a screen after app setup: it shows again and reads the dealer number anew. */
    private static void comeBack(ActivityController<?> screen) {
        screen.pause().stop().restart().resume();
        idle();
    }

    /** Clicks the dealer button and returns the dialog it shows. */
    private static Dialog dealerDialog(Activity screen) {
        click(screen, R.id.btnDealerPhoneNumber);
        return Screens.dialog();
    }

    private static String dialogText(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** The hidden test screen: each button opens its fault's own guide (never the generic one),
     *  the toner exchange or the reboot screen; a guide's pages step by the buttons and a swipe. */
    @Test
    public void testScreenOpensEachGuideAndItsPagesStep() {
        ActivityNfcTouchToDiagnosis diagnosis = diagnosis().get();
        click(diagnosis, R.id.btnJump);
        ActivityTestFault test = next(diagnosis, ActivityTestFault.class).get();
        String generic = test.getString(R.string.str_act_diagnostic_etc_error);
        ActivityFaultHandleByCustomer a1 = null;
        for (int i = 0; i < 34; i++) {
            click(test, test.getResources().getIdentifier(String.format("button%02d", i), "id", test.getPackageName()));
            if (i == 23) {
                next(test, ActivityFaultTonerEmptyExchange.class);
            } else if (i == 33) {
                next(test, ActivityFaultRebootMachine.class);
            } else {
                ActivityFaultHandleByCustomer guide = next(test, ActivityFaultHandleByCustomer.class).get();
                assertNotEquals("button" + i + " " + guide.faultCode, generic, text(guide, R.id.tvFaultMessage));
                if (i == 0)
                    a1 = guide;
            }
        }

        ActivityFaultHandleByCustomer guide = a1;
        assertEquals(guide.getString(R.string.str_act_diagnostic_A1_error), text(guide, R.id.tvFaultMessage));
        assertEquals("1/6", text(guide, R.id.tvPage));
        assertEquals(View.INVISIBLE, guide.findViewById(R.id.ibMoveLeft).getVisibility());
        for (int i = 0; i < 6; i++)
            click(guide, R.id.ibMoveRight);
        assertEquals("6/6", text(guide, R.id.tvPage));
        assertEquals(View.INVISIBLE, guide.findViewById(R.id.ibMoveRight).getVisibility());
        click(guide, R.id.ibMoveLeft);
        assertEquals("5/6", text(guide, R.id.tvPage));
        View image = guide.findViewById(R.id.ivFaultImage);
        // A swipe to the right: the page before.
        image.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 10, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 200, 10, 0));
        assertEquals("4/6", text(guide, R.id.tvPage));
    }

    /** Touches the copier with a fault set (0, 0 = none). */
    private static void touch(ActivityController<ActivityNfcTouchToDiagnosis> screen, int status, int code) {
        Copier.setFault(status, code);
        Screens.touch(screen);
    }

    private static Notification notification(Activity screen) {
        NotificationManager manager = (NotificationManager) screen.getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getNotification(547);
    }

    /** The job: a touch reads the copier's state and shows the good page, the guide of a jam the
     *  customer clears, the dealer page with the number stored in app setup, or the reboot screen. */
    @Test
    public void touchShowsGoodPageGuideDealerPageOrRebootScreen() {
        ActivityController<ActivityNfcTouchToDiagnosis> screen = diagnosis();
        ActivityNfcTouchToDiagnosis diagnosis = screen.get();

        touch(screen, 0, 0);
        assertEquals(0, diagnosis.diagnosisFlipper.getDisplayedChild());
        String good = diagnosis.getString(R.string.str_diag_msg_machine_status_good);
        assertEquals(good, notification(diagnosis).extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        touch(screen, 5, 122);
        ActivityFaultHandleByCustomer guide = next(diagnosis, ActivityFaultHandleByCustomer.class).get();
        assertEquals("A-1", guide.faultCode);
        assertEquals(guide.getString(R.string.str_act_diagnostic_A1_error), text(guide, R.id.tvFaultMessage));
        assertEquals("1/6", text(guide, R.id.tvPage));
        click(guide, R.id.ibMoveRight);
        assertEquals("2/6", text(guide, R.id.tvPage));

        setDealer(Robolectric.buildActivity(ActivityApplicationSetup.class).setup().get(), "0123-4567-8901");
        comeBack(screen);
        touch(screen, 93, 400);
        assertEquals(1, diagnosis.diagnosisFlipper.getDisplayedChild());
        assertEquals("0123-4567-8901", text(diagnosis, R.id.btnDealerPhoneNumber));
        assertEquals("0123-4567-8901", notification(diagnosis).extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        touch(screen, 24, 959);
        ActivityFaultRebootMachine reboot = next(diagnosis, ActivityFaultRebootMachine.class).get();
        assertEquals("024-959", text(reboot, R.id.tvFaultCode));
    }

    /** The copier's status and code, mapped to a fault and routed: each listed pair to its guide,
     *  the pairs left out on purpose and unknown ones (padded, out of range as 000) to the reboot
     *  screen, toner empty to the exchange steps, toner near empty to the dealer page. */
    @Test
    public void faultMappingRoutesEachStatusAndCode() {
        ActivityController<ActivityNfcTouchToDiagnosis> screen = diagnosis();
        ActivityNfcTouchToDiagnosis diagnosis = screen.get();
        Object[][] cases = {
            {3, 942, "A-2"}, {3, 957, "A-6"}, {3, 963, "C-0"}, {3, 795, "C-9"}, {3, 973, "E-9"}, {3, 972, "n-1"}, {3, 754, "n-2"},
            {5, 913, "A-1"}, {5, 199, "A-2"}, {5, 948, "A-3"}, {5, 305, "A-5"},
            {10, 602, "H-0"}, {16, 759, "L-1"}, {16, 981, "n-1"}, {16, 749, "n-2"},
            {24, 965, "C-0"}, {24, 950, "C-1"}, {24, 951, "C-2"}, {24, 954, "C-3"}, {24, 910, "C-5"}, {24, 911, "C-6"}, {24, 915, "C-7"},
            {45, 310, "E-1"}, {71, 105, "E-3"}, {72, 105, "E-2"}, {72, 102, "E-4"}, {75, 135, "E-5"},
            {77, 129, "E-1"}, {77, 904, "E-2"}, {77, 301, "E-6"}, {77, 300, "E-7"}, {77, 309, "E-8"},
            {91, 430, "J-4"}, {91, 401, "J-7"}, {91, 406, "J-8"}, {91, 424, "J-9"}, {93, 956, "J-5"}, {93, 959, "J-6"},
            {16, 541, "016-541"}, {91, 914, "091-914"}, {5, 50, "005-050"}, {99, 5, "099-005"}, {1000, 7, "000-007"}, {3, 1200, "003-000"},
        };
        for (Object[] c : cases) {
            touch(screen, (Integer) c[0], (Integer) c[1]);
            String fault = (String) c[2];
            Class<? extends Activity> opened = fault.length() == 3 ? ActivityFaultHandleByCustomer.class : ActivityFaultRebootMachine.class;
            Intent intent = shadowOf(diagnosis).getNextStartedActivity();
            assertEquals(c[0] + "," + c[1], opened.getName(), intent.getComponent().getClassName());
            assertEquals(c[0] + "," + c[1], fault, intent.getStringExtra("fault code"));
        }

        touch(screen, 93, 912);
        next(diagnosis, ActivityFaultTonerEmptyExchange.class);
        assertEquals(0, diagnosis.diagnosisFlipper.getDisplayedChild());
        touch(screen, 93, 406);
        assertEquals(1, diagnosis.diagnosisFlipper.getDisplayedChild());
        assertEquals(null, shadowOf(diagnosis).getNextStartedActivity());
    }

    /** A failed read shows its alert, and the screen ignores touches until the alert is closed. */
    @Test
    public void alertHoldsTouchesUntilClosed() {
        ActivityController<ActivityNfcTouchToDiagnosis> screen = diagnosis();
        ActivityNfcTouchToDiagnosis diagnosis = screen.get();
        // A tag that is not the copier.
        Screens.touch(screen, TagTechnology.NFC_A);
        Dialog alert = Screens.dialog();
        assertEquals(diagnosis.getString(R.string.str_text_nfc_mr_failure_result_unknown_nfc_tag), dialogText(alert, R.id.tvNfcAlertMsg));

        touch(screen, 5, 122);
        assertEquals(-1, Copier.lastResult());
        assertEquals(null, shadowOf(diagnosis).getNextStartedActivity());
        alert.findViewById(R.id.btnClose).performClick();
        idle();
        Screens.touch(screen);
        next(diagnosis, ActivityFaultHandleByCustomer.class);
    }

    /** The dealer button of each screen that offers one: an empty number offers app setup, where
     *  it is stored; an invalid one says so and offers app setup again; a phone number is called
     *  after a confirmation. */
    @Test
    public void dealerNumberFromAppSetupIsCalled() {
        ActivityController<ActivityNfcTouchToDiagnosis> screen = diagnosis();
        ActivityNfcTouchToDiagnosis diagnosis = screen.get();
        shadowOf(diagnosis.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        ActivityUtils.dealerCode = "";
        comeBack(screen);
        touch(screen, 93, 400);

        Dialog empty = dealerDialog(diagnosis);
        assertEquals(diagnosis.getString(R.string.str_diag_msg_dealer_code_empty_error), dialogText(empty, R.id.tvResetDealerCodeMsg));
        empty.findViewById(R.id.btnYes).performClick();
        idle();
        assertFalse(empty.isShowing());
        setDealer(next(diagnosis, ActivityApplicationSetup.class).get(), "12-ab");
        comeBack(screen);
        Dialog invalid = dealerDialog(diagnosis);
        assertEquals(diagnosis.getString(R.string.str_diag_msg_dealer_code_invalid_error), dialogText(invalid, R.id.tvResetDealerCodeMsg));
        invalid.findViewById(R.id.btnYes).performClick();
        idle();
        setDealer(next(diagnosis, ActivityApplicationSetup.class).get(), "0123-4567-8901");
        comeBack(screen);
        assertCalls(diagnosis);

        touch(screen, 24, 959);
        assertCalls(next(diagnosis, ActivityFaultRebootMachine.class).get());
        touch(screen, 93, 912);
        ActivityFaultTonerEmptyExchange exchange = next(diagnosis, ActivityFaultTonerEmptyExchange.class).get();
        click(exchange, R.id.btnTonerOrder);
        assertCalls(next(exchange, ActivityFaultTonerOrderByCustomer.class).get());
    }

    /** The dealer button asks to call 0123-4567-8901, and Yes calls it. */
    private static void assertCalls(Activity screen) {
        Dialog calling = dealerDialog(screen);
        assertEquals("0123-4567-8901", dialogText(calling, R.id.tvPhoneNumber));
        calling.findViewById(R.id.btnYes).performClick();
        idle();
        Intent call = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0123-4567-8901", call.getDataString());
    }
}
