/*
 * Handles the end of a delete in the copy preparation strip. It updates the page arrows as
 * ChangeEndListener does and records the deleted and focused positions as 1-based table rows. It
 * then closes the gap in the shared name and parameter tables, saves the names and refreshes the
 * screen.
 */
package my.company.name.mui2gen.activity;

import android.util.Log;
import android.view.View;

class CopyPrepareDeleteEndListener implements ScrollStateListener  {

    final ActivityCopyPrepare activity;

    CopyPrepareDeleteEndListener(ActivityCopyPrepare activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(boolean canScrollLeft, boolean canScrollRight) {

        Log.e("ActCopyPrepare", "setOnDeletEndListener");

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

        // Strip positions are 0-based, so adding one gives the table row; deleting strip slot 2
        // marks row 3.
        ActivityUtils.qcMarkDelPos = activity.scrollView.getDeletPosBefore() + 1;
        ActivityUtils.qcReadyIndex = activity.scrollView.getCurFocusPos() + 1;
        Log.e("ActCopyPrepare", "Data.qcMarkDelPos= " + ActivityUtils.qcMarkDelPos);
        Log.e("ActCopyPrepare", "Data.qcCurrentPos= " + ActivityUtils.qcReadyIndex);
        Log.e("ActCopyPrepare", "getDeletPosBefore = " + activity.scrollView.getDeletPosBefore());
        Log.e("ActCopyPrepare", "getDeletPos       = " + activity.scrollView.getDeletPos());

        for (int i = 0; i < ActivityUtils.qcCurrentSum; i++) {
            Log.e("ActCopyPrepare", "OnDeletEnd_mTexts[" + i + "]=" + activity.presetNames.get(i));
        }
        // Each row from qcMarkDelPos up to qcCurrentSum takes the row after it. For example,
        // qcCurrentSum 6 and qcMarkDelPos 3 give 4 passes: rows 4, 5, 6 and 7 move to 3, 4, 5 and
        // 6. Row qcCurrentSum + 1 is therefore read and must exist in both tables.
        for (int i = 0; i < ((ActivityUtils.qcCurrentSum + 1) - ActivityUtils.qcMarkDelPos); i++) {
            if (ActivityUtils.qcMarkDelPos < ActivityUtils.qcCurrentSum + 1) {
                ActivityUtils.qcNames[ActivityUtils.qcMarkDelPos + i] = ActivityUtils.qcNames[ActivityUtils.qcMarkDelPos + 1 + i];
                for (int j = 0; j <= 29; j++) {
                    ActivityUtils.qcParameterTable[ActivityUtils.qcMarkDelPos + i][j] = ActivityUtils.qcParameterTable[ActivityUtils.qcMarkDelPos + 1 + i][j];
                }
            }
        }
        // Persists names 1 through qcCurrentSum, one synchronous commit per key. The parameter
        // rows are updated only in memory.
        for (int i = 1; i <= ActivityUtils.qcCurrentSum; i++) {
            Log.e("ActCopyPrepare", "arrayStrQcName[" + i + "]=" + ActivityUtils.qcNames[i]);
            ActivityUtils.quickCopyNamePrefs.edit().putString(ActivityUtils.qcPosKeys[i], ActivityUtils.qcNames[i]).commit();// store to local
        }
        activity.refreshCopyInfo();
    }
}
