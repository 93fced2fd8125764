/*
 * Robolectric tests of job history, built on CopyTest's helpers and the static simulated Copier.
 * copyAndSave copies a preset from the copy-home strip, then saves the job from the after-copy
 * menu, which leads back to a new copy home. openHistory opens the list from copy home's
 * more-popup. One test reopens an older job, changes its quantity, copies it again and stores it
 * as a favourite. The other checks the empty state and the 25-row cap with newest first.
 */
package my.company.name.mui2gen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import copier.Copier;
import my.company.name.mui2gen.R;

/** Job history: copies saved from the after-copy menu are listed, reopened, changed, copied again and kept as a favourite. */
@RunWith(RobolectricTestRunner.class)
public class JobHistoryTest {

    @Before
    public void freshCopier() {
        // Clears lastCopyJob and the counters, so frames compared later come only from this test.
        Copier.reset();
    }

    /** The touch screen start opens, touched to the copier; returned once the copy is done. */
    private static ActivityNfcTouchToCopy touch(Intent start) {
        ActivityController<ActivityNfcTouchToCopy> touch = CopyTest.touchScreen(start);
        Screens.touch(touch);
        // Returns only after the copy thread ends, so Copier.lastCopyJob holds this copy.
        Screens.finished(touch.get().missionThread);
        return touch.get();
    }

    /** Copies the home strip's preset at position through the copier and saves the job from the after-copy menu. */
    private static ActivityCopyPrepare copyAndSave(ActivityCopyPrepare home, int position) {
        // Selects the strip's preset before the copy starts.
        home.scrollView.contentLayout.getChildAt(position).performClick();
        ActivityNfcTouchToCopy touch = touch(CopyTest.copyFromHome(home));
        ActivityNfcTouchToCopyAfterMenu menu = CopyTest.open(touch, ActivityNfcTouchToCopyAfterMenu.class);
        CopyTest.click(menu, R.id.btnOption1);
        // Saving from the menu returns to a new copy home, which the caller must use from then on.
        return CopyTest.open(menu, ActivityCopyPrepare.class);
    }

    /** Copy home -> more-popup -> job history. */
    private static ActivityJobHistory openHistory(ActivityCopyPrepare home) {
        CopyTest.click(home, R.id.btnMoreCp);
        home.popupWindow.getContentView().findViewById(R.id.btnJumpToJobHistory).performClick();
        return CopyTest.open(home, ActivityJobHistory.class);
    }

    private static String row(ListView list, int position) {
        // A null convertView makes the adapter inflate a new row; Screens.text gathers every text
        // in it.
        return Screens.text(list.getAdapter().getView(position, null, list));
    }

    private static String title(ActivityJobHistoryParameterSetup setup) {
        return ((Button) setup.findViewById(R.id.btnTitlePs)).getText().toString();
    }

    /** The popup's second line and a name in the favourite dialog. */
    private static void saveAsFavourite(ActivityJobHistoryParameterSetup setup, String name) {
        CopyTest.click(setup, R.id.btnMoreJh);
        setup.popupWindow.getContentView().findViewById(R.id.btn2ndLine).performClick();
        ((EditText) Screens.dialog().findViewById(R.id.etFavouriteName)).setText(name);
        CopyTest.clickInDialog(R.id.btnOk);
    }

    @Test
    public void reopenOlderJobCopyItAgainAndKeepItAsFavourite() {
        ActivityCopyPrepare home = CopyTest.home();
        String older = ActivityUtils.qcNames[1];
        // Presets 0 and 1 are expected under qcNames[1] and qcNames[2].
        String newer = ActivityUtils.qcNames[2];
        home = copyAndSave(home, 0);
        // Kept before the second copy, which replaces lastCopyJob.
        byte[] olderFrame = Copier.lastCopyJob();
        home = copyAndSave(home, 1);

        ActivityJobHistory history = openHistory(home);
        ListView list = history.findViewById(R.id.lvJobHistory);
        assertEquals(2, list.getAdapter().getCount());
        // name and print date, newest first
        assertTrue(row(list, 0), row(list, 0).matches(java.util.regex.Pattern.quote(newer) + "\n\\d{4}/\\d\\d/\\d\\d \\d\\d:\\d\\d\n"));
        assertTrue(row(list, 1), row(list, 1).startsWith(older + "\n"));

        // Because the list is newest first, row 1 is the older job.
        shadowOf(list).performItemClick(1);
        ActivityJobHistoryParameterSetup setup = CopyTest.open(history, ActivityJobHistoryParameterSetup.class);
        assertEquals(older, title(setup));
        ListView settings = setup.findViewById(R.id.lvParameterSetup);
        shadowOf(settings).performItemClick(0);
        CopyTest.idle();
        ((EditText) Screens.dialog().findViewById(R.id.etCopyingQty)).setText("2");
        CopyTest.clickInDialog(R.id.btnOk);
        // A changed setting adds "(1)" to the title.
        assertEquals(older + "(1)", title(setup));
        assertTrue(row(settings, 0).contains(setup.getString(R.string.str_sig_circle)));

        CopyTest.click(setup, R.id.btnCopyExecute);
        // Confirms the dialog the copy button shows, after which the touch screen's intent is
        // queued.
        CopyTest.clickInDialog(R.id.btnOk);
        touch(shadowOf(setup).getNextStartedActivity());
        // the older job's own frame, with 2 copies
        olderFrame[18] = 2;
        // Only byte 18 is changed in the expected frame, so every other setting of the older job
        // must be replayed unchanged.
        assertEquals(CopyTest.hex(olderFrame), CopyTest.hex(Copier.lastCopyJob()));

        CopyTest.click(setup, R.id.btnMoreJh);
        setup.popupWindow.getContentView().findViewById(R.id.btn1stLine).performClick();
        CopyTest.clickInDialog(R.id.btnOk);
        // OK in the dialog from the popup's first line closes it.
        assertFalse(Screens.dialog().isShowing());

        saveAsFavourite(setup, "  ");
        assertTrue(CopyTest.dialogText().contains(setup.getString(R.string.str_alert_msg_input_correct_favourite_name)));
        // A blank name shows the error and keeps the setup screen open.
        assertFalse(setup.isFinishing());
        saveAsFavourite(setup, "Weekly");
        assertTrue(setup.isFinishing());
        home = CopyTest.open(setup, ActivityCopyPrepare.class);
        // A valid name finishes the setup screen and puts the favourite into copy home's strip.
        assertTrue(Screens.text(home.scrollView).contains("Weekly"));
    }

    /** History empty, then 26 saved jobs: the newest 25 are listed newest first, and the last row opens its own job. */
    @Test
    public void historyListsTheNewest25NewestFirst() {
        ActivityCopyPrepare home = CopyTest.home();
        ActivityJobHistory history = openHistory(home);
        TextView empty = history.findViewById(R.id.tvJobHistoryEmpty);
        // The empty-list text is shown with full alpha; with jobs present the alpha is 0 instead.
        assertEquals(0xFF, Color.alpha(empty.getCurrentTextColor()));
        assertEquals(0, ((ListView) history.findViewById(R.id.lvJobHistory)).getAdapter().getCount());
        CopyTest.click(history, R.id.btnDiagJh);
        assertEquals(ActivityNfcTouchToDiagnosis.class.getName(),
                shadowOf(history).getNextStartedActivity().getComponent().getClassName());

        ActivityNfcTouchToCopy touch = touch(CopyTest.copyFromHome(home));
        // The menu's intent is taken once and reused to build each of the 26 menus.
        Intent afterMenu = shadowOf(touch).getNextStartedActivity();
        for (int i = 1; i <= 26; i++) {
            // The value at index 30 is expected to become the listed name of the job saved next.
            ActivityUtils.defaultMixedValues[30] = "job" + i;
            CopyTest.click(Robolectric.buildActivity(ActivityNfcTouchToCopyAfterMenu.class, afterMenu).setup().get(), R.id.btnOption1);
        }
        history = openHistory(home);
        empty = history.findViewById(R.id.tvJobHistoryEmpty);
        assertEquals(0, Color.alpha(empty.getCurrentTextColor()));
        ListView list = history.findViewById(R.id.lvJobHistory);
        // 26 jobs were saved but only 25 are listed, so job1 is left out.
        assertEquals(25, list.getAdapter().getCount());
        for (int i = 0; i < 25; i++)
            assertTrue(row(list, i), row(list, i).startsWith("job" + (26 - i) + "\n"));
        shadowOf(list).performItemClick(24);
        // Row 24 is job 26 − 24 = job2.
        assertEquals("job2", title(CopyTest.open(history, ActivityJobHistoryParameterSetup.class)));
    }
}
