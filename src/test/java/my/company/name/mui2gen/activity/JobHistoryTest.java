package my.company.name.mui2gen.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import my.company.name.mui2gen.R;

/** The job history: copies saved from the after-copy menu, listed, reopened, copied again and kept as a favourite. */
@RunWith(RobolectricTestRunner.class)
public class JobHistoryTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity that from started last, started as the system would. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The app's start: agree to the EULA with NFC on, which opens the copy home. */
    private static ActivityCopyPrepare startApp() {
        Screens.nfc(true);
        ActivityEula eula = Robolectric.buildActivity(ActivityEula.class).setup().get();
        eula.agreeButton.performClick();
        idle();
        return next(eula, ActivityCopyPrepare.class);
    }

    /** Clicks OK on the copy guide when it shows (it shows unless hidden). */
    private static void passGuide() {
        idle();
        Dialog guide = Screens.dialog();
        if (guide != null && guide.isShowing() && guide.findViewById(R.id.cbHide) != null)
            guide.findViewById(R.id.btnOk).performClick();
        idle();
    }

    /** Copies the home strip's preset at position; returns the frame handed to the touch screen. */
    private static ActivityNfcTouchToCopy copy(ActivityCopyPrepare home, int position) {
        home.scrollView.contentLayout.getChildAt(position).performClick();
        home.findViewById(R.id.myIbCopyExecute).performClick();
        passGuide();
        return next(home, ActivityNfcTouchToCopy.class);
    }

    /** The after-copy menu's "save to job history", for the job the copy screen left in defaultMixedValues. */
    private static ActivityCopyPrepare saveToHistory(ActivityNfcTouchToCopy touch) {
        touch.openAfterMenu();
        ActivityNfcTouchToCopyAfterMenu menu = next(touch, ActivityNfcTouchToCopyAfterMenu.class);
        menu.findViewById(R.id.btnOption1).performClick();
        idle();
        return next(menu, ActivityCopyPrepare.class);
    }

    private static ActivityJobHistory openHistory(ActivityCopyPrepare home) {
        home.findViewById(R.id.btnMoreCp).performClick();
        idle();
        home.popupWindow.getContentView().findViewById(R.id.btnJumpToJobHistory).performClick();
        idle();
        return next(home, ActivityJobHistory.class);
    }

    private static String row(ListView list, int position) {
        return Screens.text(list.getAdapter().getView(position, null, list));
    }

    @Test
    public void reopenOlderJobCopyItAgainAndKeepItAsFavourite() {
        ActivityCopyPrepare home = startApp();
        String older = ActivityUtils.qcNames[1];
        String newer = ActivityUtils.qcNames[2];
        ActivityNfcTouchToCopy first = copy(home, 0);
        byte[] olderFrame = first.commandBuffer;
        home = saveToHistory(first);
        home = saveToHistory(copy(home, 1));

        ActivityJobHistory history = openHistory(home);
        ListView list = history.findViewById(R.id.lvJobHistory);
        assertEquals(2, list.getAdapter().getCount());
        // icon, name and print date
        assertTrue(row(list, 0), row(list, 0).matches(java.util.regex.Pattern.quote(newer) + "\n\\d{4}/\\d\\d/\\d\\d \\d\\d:\\d\\d\n"));
        assertTrue(row(list, 1), row(list, 1).startsWith(older + "\n"));

        shadowOf(list).performItemClick(1);
        idle();
        ActivityJobHistoryParameterSetup setup = next(history, ActivityJobHistoryParameterSetup.class);
        assertEquals(older, ((Button) setup.findViewById(R.id.btnTitlePs)).getText().toString());
        ListView setupList = setup.findViewById(R.id.lvParameterSetup);
        shadowOf(setupList).performItemClick(0);
        idle();
        Dialog qty = Screens.dialog();
        ((EditText) qty.findViewById(R.id.etCopyingQty)).setText("2");
        qty.findViewById(R.id.btnOk).performClick();
        idle();
        assertTrue(row(setupList, 0).contains(setup.getString(R.string.str_sig_circle)));
        assertEquals(older + "(1)", ((Button) setup.findViewById(R.id.btnTitlePs)).getText().toString());

        setup.findViewById(R.id.btnCopyExecute).performClick();
        passGuide();
        ActivityNfcTouchToCopy touch = next(setup, ActivityNfcTouchToCopy.class);
        byte[] frame = touch.commandBuffer;
        // the older job's own frame, with 2 copies
        olderFrame[18] = 2;
        assertArrayEquals(olderFrame, frame);

        setup.findViewById(R.id.btnMoreJh).performClick();
        idle();
        setup.popupWindow.getContentView().findViewById(R.id.btn2ndLine).performClick();
        idle();
        Dialog name = Screens.dialog();
        ((EditText) name.findViewById(R.id.etFavouriteName)).setText("  ");
        name.findViewById(R.id.btnOk).performClick();
        idle();
        assertTrue(Screens.text(Screens.dialog().getWindow().getDecorView()),
                Screens.text(Screens.dialog().getWindow().getDecorView()).contains(setup.getString(R.string.str_alert_msg_input_correct_favourite_name)));
        assertTrue(!setup.isFinishing());

        setup.findViewById(R.id.btnMoreJh).performClick();
        idle();
        setup.popupWindow.getContentView().findViewById(R.id.btn2ndLine).performClick();
        idle();
        name = Screens.dialog();
        ((EditText) name.findViewById(R.id.etFavouriteName)).setText("Weekly");
        name.findViewById(R.id.btnOk).performClick();
        idle();
        home = next(setup, ActivityCopyPrepare.class);
        assertTrue(Screens.text(home.scrollView), Screens.text(home.scrollView).contains("Weekly"));
    }

    /** History empty, then 27 saved jobs: the newest 25 are listed newest first and a row opens its own job. */
    @Test
    public void historyListsTheNewest25NewestFirst() {
        ActivityCopyPrepare home = startApp();
        ActivityJobHistory history = openHistory(home);
        TextView empty = history.findViewById(R.id.tvJobHistoryEmpty);
        assertEquals(0xFF, Color.alpha(empty.getCurrentTextColor()));
        assertEquals(0, ((ListView) history.findViewById(R.id.lvJobHistory)).getAdapter().getCount());
        history.findViewById(R.id.btnDiagJh).performClick();
        assertEquals(ActivityNfcTouchToDiagnosis.class.getName(),
                shadowOf(history).getNextStartedActivity().getComponent().getClassName());

        ActivityNfcTouchToCopy touch = copy(home, 0);
        for (int i = 1; i <= 27; i++) {
            ActivityUtils.defaultMixedValues[30] = "job" + i;
            home = saveToHistory(touch);
        }
        history = openHistory(home);
        empty = history.findViewById(R.id.tvJobHistoryEmpty);
        assertEquals(0, Color.alpha(empty.getCurrentTextColor()));
        ListView list = history.findViewById(R.id.lvJobHistory);
        assertEquals(25, list.getAdapter().getCount());
        for (int i = 0; i < 25; i++)
            assertTrue(row(list, i), row(list, i).startsWith("job" + (27 - i) + "\n"));
        shadowOf(list).performItemClick(24);
        idle();
        ActivityJobHistoryParameterSetup setup = next(history, ActivityJobHistoryParameterSetup.class);
        assertEquals("job3", ((Button) setup.findViewById(R.id.btnTitlePs)).getText().toString());
    }
}
