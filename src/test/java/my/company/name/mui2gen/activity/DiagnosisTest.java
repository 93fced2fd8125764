package my.company.name.mui2gen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import my.company.name.mui2gen.R;

/** Diagnosis (issue 11): the touch, the fault mapping, the fault guides and the dealer call. */
@RunWith(RobolectricTestRunner.class)
public class DiagnosisTest {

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
    private static ActivityNfcTouchToDiagnosis diagnosis() {
        Screens.nfc(true);
        ActivityEula eula = Robolectric.buildActivity(ActivityEula.class).setup().get();
        eula.agreeButton.performClick();
        idle();
        ActivityCopyPrepare copy = next(eula, ActivityCopyPrepare.class).get();
        click(copy, R.id.btnDiagCp);
        return next(copy, ActivityNfcTouchToDiagnosis.class).get();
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
        ActivityNfcTouchToDiagnosis diagnosis = diagnosis();
        click(diagnosis, R.id.btnJump);
        ActivityTestFault test = next(diagnosis, ActivityTestFault.class).get();
        String generic = test.getString(R.string.str_act_diagnostic_etc_error);
        for (int i = 0; i < 34; i++) {
            click(test, test.getResources().getIdentifier(String.format("button%02d", i), "id", test.getPackageName()));
            if (i == 23) {
                next(test, ActivityFaultTonerEmptyExchange.class);
            } else if (i == 33) {
                next(test, ActivityFaultRebootMachine.class);
            } else {
                ActivityFaultHandleByCustomer guide = next(test, ActivityFaultHandleByCustomer.class).get();
                assertNotEquals("button" + i + " " + guide.faultCode, generic, text(guide, R.id.tvFaultMessage));
            }
        }

        click(test, R.id.button00);
        ActivityFaultHandleByCustomer guide = next(test, ActivityFaultHandleByCustomer.class).get();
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
        image.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 100, 10, 0));
        image.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 200, 10, 0));
        assertEquals("4/6", text(guide, R.id.tvPage));
    }

    /** The reboot screen's dealer button: an empty number offers app setup, where the number is
     *  stored; an invalid one says so; a phone number is called after a confirmation. */
    @Test
    public void rebootScreenCallsTheDealerFromAppSetup() {
        ActivityNfcTouchToDiagnosis diagnosis = diagnosis();
        click(diagnosis, R.id.btnJump);
        ActivityTestFault test = next(diagnosis, ActivityTestFault.class).get();
        ActivityUtils.dealerCode = "";
        click(test, R.id.button33);
        ActivityController<ActivityFaultRebootMachine> reboot = next(test, ActivityFaultRebootMachine.class);

        Dialog empty = dealerDialog(reboot.get());
        assertEquals(test.getString(R.string.str_diag_msg_dealer_code_empty_error), dialogText(empty, R.id.tvResetDealerCodeMsg));
        empty.findViewById(R.id.btnYes).performClick();
        idle();
        assertTrue(!empty.isShowing());
        ActivityApplicationSetup setup = next(reboot.get(), ActivityApplicationSetup.class).get();
        setDealer(setup, "12-ab");
        comeBack(reboot);
        Dialog invalid = dealerDialog(reboot.get());
        assertEquals(test.getString(R.string.str_diag_msg_dealer_code_invalid_error), dialogText(invalid, R.id.tvResetDealerCodeMsg));
        invalid.findViewById(R.id.btnYes).performClick();
        idle();
        setDealer(next(reboot.get(), ActivityApplicationSetup.class).get(), "0123-4567-8901");
        comeBack(reboot);
        Dialog calling = dealerDialog(reboot.get());
        assertEquals("0123-4567-8901", dialogText(calling, R.id.tvPhoneNumber));
        shadowOf(reboot.get().getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        calling.findViewById(R.id.btnYes).performClick();
        idle();
        Intent call = shadowOf(reboot.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0123-4567-8901", call.getDataString());
    }
}
