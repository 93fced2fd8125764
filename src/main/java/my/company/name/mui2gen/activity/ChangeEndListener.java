package my.company.name.mui2gen.activity;

import android.util.Log;
import android.view.View;

class ChangeEndListener implements ChangeEndListener2 {

    final ActivityCopyPrepare activity;


    ChangeEndListener(ActivityCopyPrepare activity) {
        this.activity = activity;
    }

    @Override
    public void onEdgeStateChanged(boolean isFirst, boolean isLast) {
        Log.e("ActCopyPrepare", "setOnChangeEndListener");
        Log.e("ActCopyPrepare", "OnChangeEnd_getCurFocusPos=" + activity.focusBar.getCurFocusPos());

        if (isFirst) {
            activity.leftArrow.setClickable(true);
            activity.leftArrow.setVisibility(View.VISIBLE);
        } else {
            activity.leftArrow.setClickable(false);
            activity.leftArrow.setVisibility(View.INVISIBLE);
        }

        if (isLast) {
            activity.rightArrow.setClickable(true);
            activity.rightArrow.setVisibility(View.VISIBLE);
        } else {
            activity.rightArrow.setClickable(false);
            activity.rightArrow.setVisibility(View.INVISIBLE);
        }

        // Focus bar positions are 0-based and Data slots start at 1, so both are shifted by one.
        Data.qcSwapStartPos = activity.focusBar.getPrePosInChange() + 1;
        Data.qcSwapFinalPos = activity.focusBar.getNextPosInChange() + 1;

        Log.e("ActCopyPrepare", "Data.qcSwapStartPos=" + Data.qcSwapStartPos);
        Log.e("ActCopyPrepare", "Data.qcSwapFinalPos=" + Data.qcSwapFinalPos);

        // Moving right: the items in between shift one slot left. Example: start 2, final 5 copies
        // 3→2, 4→3, 5→4, then the saved item goes to 5.
        if (Data.qcSwapStartPos < Data.qcSwapFinalPos) {
            Log.e("ActCopyPrepare", "qcSwapStartPos < qcSwapFinalPos");
            int count = Data.qcSwapFinalPos - Data.qcSwapStartPos;
            // slot 10 holds the moved item while the others are shifted
            Data.arrayStrQcName[10] = Data.arrayStrQcName[Data.qcSwapStartPos];
            // All 30 parameters, 0 to 29, travel with the name. Slot 10 is overwritten on every
            // move, so it must never hold a stored item.
            for (int j = 0; j <= 29; j++) {
                Data.qcParams[10][j] = Data.qcParams[Data.qcSwapStartPos][j];
            }
            for (int i = 0; i < count; i++) {
                Data.arrayStrQcName[(Data.qcSwapStartPos + i)] = Data.arrayStrQcName[(Data.qcSwapStartPos + 1 + i)];
                for (int j = 0; j <= 29; j++) {
                    Data.qcParams[(Data.qcSwapStartPos + i)][j] = Data.qcParams[(Data.qcSwapStartPos + i + 1)][j];
                }
            }
            Data.arrayStrQcName[(Data.qcSwapFinalPos)] = Data.arrayStrQcName[10];
            for (int j = 0; j <= 29; j++) {
                Data.qcParams[(Data.qcSwapFinalPos)][j] = Data.qcParams[10][j];
            }
        } else if (Data.qcSwapStartPos > Data.qcSwapFinalPos) {
            Log.e("ActCopyPrepare", "qcSwapStartPos > qcSwapFinalPos");
            int count = Data.qcSwapStartPos - Data.qcSwapFinalPos;
            // slot 10 holds the moved item while the others are shifted
            Data.arrayStrQcName[10] = Data.arrayStrQcName[Data.qcSwapStartPos];
            for (int j = 0; j <= 29; j++) {
                Data.qcParams[10][j] = Data.qcParams[Data.qcSwapStartPos][j];
            }
            for (int i = 0; i < count; i++) {
                Data.arrayStrQcName[(Data.qcSwapStartPos - i)] = Data.arrayStrQcName[(Data.qcSwapStartPos - 1 - i)];
                for (int j = 0; j <= 29; j++) {
                    Data.qcParams[(Data.qcSwapStartPos - i)][j] = Data.qcParams[(Data.qcSwapStartPos - 1 - i)][j];
                }
            }
            Data.arrayStrQcName[(Data.qcSwapFinalPos)] = Data.arrayStrQcName[10];
            for (int j = 0; j <= 29; j++) {
                Data.qcParams[(Data.qcSwapFinalPos)][j] = Data.qcParams[10][j];
            }
        } else {
            // Same slot, so nothing moves, but the names are still saved below.
            Log.e("ActCopyPrepare", "qcSwapStartPos == qcSwapFinalPos");
        }

        // Read after the shuffle so the current slot matches the item now under focus.
        Data.qcCurrentPos = activity.focusBar.getCurFocusPos() + 1;
        Log.e("ActCopyPrepare", "Data.qcCurrentPos=" + Data.qcCurrentPos);

        // Every slot up to qcCurrentSum is rewritten, since any of them may have moved. Only names
        // are stored; qcParams stays in memory.
        for (int i = 1; i <= Data.qcCurrentSum; i++) {
            Log.e("ActCopyPrepare", "arrayStrQcName[" + i + "]=" + Data.arrayStrQcName[i]);
            Data.qcNamePrefs.edit().putString(Data.qcKeys[i], Data.arrayStrQcName[i]).commit();// store to local
        }
        activity.refreshQcList();
    }
}
