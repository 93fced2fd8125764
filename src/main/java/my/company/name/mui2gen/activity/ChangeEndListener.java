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

        // Focus bar positions are 0-based and Data slots start at 1, so both are shifted by one.
        ActivityUtils.jobIndex = activity.scrollView.getPrePosInChange() + 1;
        ActivityUtils.copyIndex = activity.scrollView.getNextPosInChange() + 1;

        Log.e("ActCopyPrepare", "Data.qcSwapStartPos=" + ActivityUtils.jobIndex);
        Log.e("ActCopyPrepare", "Data.qcSwapFinalPos=" + ActivityUtils.copyIndex);

        // Moving right: the items in between shift one slot left. Example: start 2, final 5 copies
        // 3→2, 4→3, 5→4, then the saved item goes to 5.
        if (ActivityUtils.jobIndex < ActivityUtils.copyIndex) {
            Log.e("ActCopyPrepare", "qcSwapStartPos < qcSwapFinalPos");
            int count = ActivityUtils.copyIndex - ActivityUtils.jobIndex;
            // slot 10 holds the moved item while the others are shifted
            ActivityUtils.qcNames[10] = ActivityUtils.qcNames[ActivityUtils.jobIndex];
            // All 30 parameters, 0 to 29, travel with the name. Slot 10 is overwritten on every
            // move, so it must never hold a stored item.
            for (int j = 0; j <= 29; j++) {
                ActivityUtils.qcParameterTable[10][j] = ActivityUtils.qcParameterTable[ActivityUtils.jobIndex][j];
            }
            for (int i = 0; i < count; i++) {
                ActivityUtils.qcNames[(ActivityUtils.jobIndex + i)] = ActivityUtils.qcNames[(ActivityUtils.jobIndex + 1 + i)];
                for (int j = 0; j <= 29; j++) {
                    ActivityUtils.qcParameterTable[(ActivityUtils.jobIndex + i)][j] = ActivityUtils.qcParameterTable[(ActivityUtils.jobIndex + i + 1)][j];
                }
            }
            ActivityUtils.qcNames[(ActivityUtils.copyIndex)] = ActivityUtils.qcNames[10];
            for (int j = 0; j <= 29; j++) {
                ActivityUtils.qcParameterTable[(ActivityUtils.copyIndex)][j] = ActivityUtils.qcParameterTable[10][j];
            }
        } else if (ActivityUtils.jobIndex > ActivityUtils.copyIndex) {
            Log.e("ActCopyPrepare", "qcSwapStartPos > qcSwapFinalPos");
            int count = ActivityUtils.jobIndex - ActivityUtils.copyIndex;
            // slot 10 holds the moved item while the others are shifted
            ActivityUtils.qcNames[10] = ActivityUtils.qcNames[ActivityUtils.jobIndex];
            for (int j = 0; j <= 29; j++) {
                ActivityUtils.qcParameterTable[10][j] = ActivityUtils.qcParameterTable[ActivityUtils.jobIndex][j];
            }
            for (int i = 0; i < count; i++) {
                ActivityUtils.qcNames[(ActivityUtils.jobIndex - i)] = ActivityUtils.qcNames[(ActivityUtils.jobIndex - 1 - i)];
                for (int j = 0; j <= 29; j++) {
                    ActivityUtils.qcParameterTable[(ActivityUtils.jobIndex - i)][j] = ActivityUtils.qcParameterTable[(ActivityUtils.jobIndex - 1 - i)][j];
                }
            }
            ActivityUtils.qcNames[(ActivityUtils.copyIndex)] = ActivityUtils.qcNames[10];
            for (int j = 0; j <= 29; j++) {
                ActivityUtils.qcParameterTable[(ActivityUtils.copyIndex)][j] = ActivityUtils.qcParameterTable[10][j];
            }
        } else {
            // Same slot, so nothing moves, but the names are still saved below.
            Log.e("ActCopyPrepare", "qcSwapStartPos == qcSwapFinalPos");
        }

        // Read after the shuffle so the current slot matches the item now under focus.
        ActivityUtils.qcReadyIndex = activity.scrollView.getCurFocusPos() + 1;
        Log.e("ActCopyPrepare", "Data.qcCurrentPos=" + ActivityUtils.qcReadyIndex);

        // Every slot up to qcCurrentSum is rewritten, since any of them may have moved. Only names
        // are stored; qcParams stays in memory.
        for (int i = 1; i <= ActivityUtils.qcCurrentSum; i++) {
            Log.e("ActCopyPrepare", "arrayStrQcName[" + i + "]=" + ActivityUtils.qcNames[i]);
            ActivityUtils.quickCopyNamePrefs.edit().putString(ActivityUtils.qcPosKeys[i], ActivityUtils.qcNames[i]).commit();// store to local
        }
        activity.refreshCopyInfo();
    }
}
