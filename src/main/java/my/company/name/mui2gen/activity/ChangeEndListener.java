/*
 * Handles the end of a drag in the copy preparation strip. It updates the page arrows and moves
 * the dragged preset's name and parameter row from its old place to its new one in the shared
 * ActivityUtils tables. It then records the focused item, saves the names and refreshes the
 * screen. Strip positions are 0-based and are turned into the 1-based rows the tables use.
 */
package my.company.name.mui2gen.activity;

import android.util.Log;
import android.view.View;

class ChangeEndListener implements ScrollEdgeListener {

    final ActivityCopyPrepare activity;


    ChangeEndListener(ActivityCopyPrepare activity) {
        this.activity = activity;
    }

    @Override
    public void onEdgeStateChanged(boolean canScrollLeft, boolean canScrollRight) {
        Log.e("ActCopyPrepare", "setOnChangeEndListener");
        Log.e("ActCopyPrepare", "OnChangeEnd_getCurFocusPos=" + activity.scrollView.getCurFocusPos());

        // Each arrow is visible and clickable only while the strip can still scroll toward its
        // side.
        if (canScrollLeft) {
            activity.frontPageButton.setClickable(true);
            activity.frontPageButton.setVisibility(View.VISIBLE);
        } else {
            activity.frontPageButton.setClickable(false);
            activity.frontPageButton.setVisibility(View.INVISIBLE);
        }

        if (canScrollRight) {
            activity.nextPageButton.setClickable(true);
            activity.nextPageButton.setVisibility(View.VISIBLE);
        } else {
            activity.nextPageButton.setClickable(false);
            activity.nextPageButton.setVisibility(View.INVISIBLE);
        }

        // Adds one to the strip's 0-based before and after positions to get table rows. For
        // example, a drag from strip slot 1 to slot 4 gives start 2 and final 5.
        ActivityUtils.qcSwapStartPos = activity.scrollView.getPrePosInChange() + 1;
        ActivityUtils.qcSwapFinalPos = activity.scrollView.getNextPosInChange() + 1;

        Log.e("ActCopyPrepare", "Data.qcSwapStartPos=" + ActivityUtils.qcSwapStartPos);
        Log.e("ActCopyPrepare", "Data.qcSwapFinalPos=" + ActivityUtils.qcSwapFinalPos);

        // Moving forward: the rows after start shift up by one, then the saved row lands at final.
        // With start 2 and final 5, count is 3, rows 3, 4 and 5 move to 2, 3 and 4, and the old
        // row 2 ends at 5.
        if (ActivityUtils.qcSwapStartPos < ActivityUtils.qcSwapFinalPos) {
            Log.e("ActCopyPrepare", "qcSwapStartPos < qcSwapFinalPos");
            int count = ActivityUtils.qcSwapFinalPos - ActivityUtils.qcSwapStartPos;
            // slot 10 holds the moved item while the others are shifted
            ActivityUtils.qcNames[10] = ActivityUtils.qcNames[ActivityUtils.qcSwapStartPos];
            // Columns 0 through 29 make up one preset's parameter row, so every copy loop covers
            // all 30.
            for (int j = 0; j <= 29; j++) {
                ActivityUtils.qcParameterTable[10][j] = ActivityUtils.qcParameterTable[ActivityUtils.qcSwapStartPos][j];
            }
            for (int i = 0; i < count; i++) {
                ActivityUtils.qcNames[(ActivityUtils.qcSwapStartPos + i)] = ActivityUtils.qcNames[(ActivityUtils.qcSwapStartPos + 1 + i)];
                for (int j = 0; j <= 29; j++) {
                    ActivityUtils.qcParameterTable[(ActivityUtils.qcSwapStartPos + i)][j] = ActivityUtils.qcParameterTable[(ActivityUtils.qcSwapStartPos + i + 1)][j];
                }
            }
            ActivityUtils.qcNames[(ActivityUtils.qcSwapFinalPos)] = ActivityUtils.qcNames[10];
            for (int j = 0; j <= 29; j++) {
                ActivityUtils.qcParameterTable[(ActivityUtils.qcSwapFinalPos)][j] = ActivityUtils.qcParameterTable[10][j];
            }
        } else if (ActivityUtils.qcSwapStartPos > ActivityUtils.qcSwapFinalPos) {
            Log.e("ActCopyPrepare", "qcSwapStartPos > qcSwapFinalPos");
            // Moving backward mirrors it: with start 5 and final 2, rows 4, 3 and 2 move down to
            // 5, 4 and 3, and the old row 5 ends at 2.
            int count = ActivityUtils.qcSwapStartPos - ActivityUtils.qcSwapFinalPos;
            // slot 10 holds the moved item while the others are shifted
            ActivityUtils.qcNames[10] = ActivityUtils.qcNames[ActivityUtils.qcSwapStartPos];
            for (int j = 0; j <= 29; j++) {
                ActivityUtils.qcParameterTable[10][j] = ActivityUtils.qcParameterTable[ActivityUtils.qcSwapStartPos][j];
            }
            for (int i = 0; i < count; i++) {
                ActivityUtils.qcNames[(ActivityUtils.qcSwapStartPos - i)] = ActivityUtils.qcNames[(ActivityUtils.qcSwapStartPos - 1 - i)];
                for (int j = 0; j <= 29; j++) {
                    ActivityUtils.qcParameterTable[(ActivityUtils.qcSwapStartPos - i)][j] = ActivityUtils.qcParameterTable[(ActivityUtils.qcSwapStartPos - 1 - i)][j];
                }
            }
            ActivityUtils.qcNames[(ActivityUtils.qcSwapFinalPos)] = ActivityUtils.qcNames[10];
            for (int j = 0; j <= 29; j++) {
                ActivityUtils.qcParameterTable[(ActivityUtils.qcSwapFinalPos)][j] = ActivityUtils.qcParameterTable[10][j];
            }
        } else {
            Log.e("ActCopyPrepare", "qcSwapStartPos == qcSwapFinalPos");
        }

        // The focused strip slot, also made 1-based, becomes the ready row that other listeners
        // read.
        ActivityUtils.qcReadyIndex = activity.scrollView.getCurFocusPos() + 1;
        Log.e("ActCopyPrepare", "Data.qcCurrentPos=" + ActivityUtils.qcReadyIndex);

        // Only names 1 through qcCurrentSum are persisted, each with its own synchronous commit
        // under the matching qcPosKeys entry. The parameter rows change only in memory here.
        for (int i = 1; i <= ActivityUtils.qcCurrentSum; i++) {
            Log.e("ActCopyPrepare", "arrayStrQcName[" + i + "]=" + ActivityUtils.qcNames[i]);
            ActivityUtils.quickCopyNamePrefs.edit().putString(ActivityUtils.qcPosKeys[i], ActivityUtils.qcNames[i]).commit();// store to local
        }
        // Redraws from the reordered tables, so it must run after the move and the save.
        activity.refreshCopyInfo();
    }
}
