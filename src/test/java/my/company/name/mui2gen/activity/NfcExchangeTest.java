package my.company.name.mui2gen.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.nfc.tech.TagTechnology;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import copier.Copier;
import my.company.name.mui2gen.R;

/** The NFC exchange: a touch on a job screen sends its frame to the copier and shows its answer. */
@RunWith(RobolectricTestRunner.class)
public class NfcExchangeTest {

    @Before
    public void freshCopier() {
        Copier.reset();
        Screens.nfc(true);
    }

    /** The app's start, then the copy home's copy button: the touch screen it opens, with the home's frame. */
    private Intent copyScreenFromHome() {
        ActivityEula eula = Robolectric.buildActivity(ActivityEula.class).setup().get();
        eula.agreeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ActivityCopyPrepare home = Robolectric.buildActivity(ActivityCopyPrepare.class, shadowOf(eula).getNextStartedActivity()).setup().get();
        home.findViewById(R.id.myIbCopyExecute).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The copy guide, shown before a copy until the user hides it.
        Screens.dialog().findViewById(R.id.btnOk).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next;
        do {
            next = shadowOf(home).getNextStartedActivity();
        } while (!next.getComponent().getClassName().equals(ActivityNfcTouchToCopy.class.getName()));
        return next;
    }

    @Test
    public void copyTouchReachesTheCopierAndOpensTheAfterCopyMenu() {
        Intent start = copyScreenFromHome();
        ActivityController<ActivityNfcTouchToCopy> screen = Robolectric.buildActivity(ActivityNfcTouchToCopy.class, start).setup();
        Screens.touch(screen);
        Screens.finished(screen.get().missionThread);

        assertEquals(0, Copier.lastResult());
        assertArrayEquals(start.getByteArrayExtra("keyArrayTransfer"), Copier.lastCopyJob());
        Intent next = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(ActivityNfcTouchToCopyAfterMenu.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.get().isFinishing());
    }

    /** The copier's error code for a bad frame, then a tag that is not the copier, each as its text on the screen. */
    @Test
    public void badFrameAndUnknownTagShowTheirErrors() {
        Intent start = copyScreenFromHome();
        byte[] frame = start.getByteArrayExtra("keyArrayTransfer");
        frame[2] = 0x20;
        start.putExtra("keyArrayTransfer", frame);
        ActivityController<ActivityNfcTouchToCopy> screen = Robolectric.buildActivity(ActivityNfcTouchToCopy.class, start).setup();
        String badLength = screen.get().getString(R.string.str_text_nfc_mr_failure_result_incorrect_msg_length);

        Screens.touch(screen);
        Screens.until(() -> Screens.text(Screens.dialog().getWindow().getDecorView()).contains(badLength));
        assertEquals(Copier.BAD_LENGTH, Copier.lastResult());
        Screens.dialog().findViewById(R.id.btnClose).performClick();
        Screens.finished(screen.get().missionThread);
        assertFalse(screen.get().isFinishing());
        assertEquals(0, Copier.totalCopies());

        Screens.touch(screen, TagTechnology.NFC_A);
        assertTrue(Screens.text(Screens.dialog().getWindow().getDecorView())
                .contains(screen.get().getString(R.string.str_text_nfc_mr_failure_result_unknown_nfc_tag)));
    }
}
