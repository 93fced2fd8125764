package my.company.name.mui2gen.activity;

import android.util.Log;
import android.view.View;

class CopyPrepareDeleteEndListener implements DeleteEndListener  {

    final ActivityCopyPrepare activity;

    CopyPrepareDeleteEndListener(ActivityCopyPrepare activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(boolean isFirst, boolean isLast) {

        Log.e("ActCopyPrepare", "setOnDeletEndListener");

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

        // getDeletPosBefore is 0-based; adding one gives the Data slot of the removed item.
        Data.qcMarkDelPos = activity.focusBar.getDeletPosBefore() + 1;
        Data.qcCurrentPos = activity.focusBar.getCurFocusPos() + 1;
        Log.e("ActCopyPrepare", "Data.qcMarkDelPos= " + Data.qcMarkDelPos);
        Log.e("ActCopyPrepare", "Data.qcCurrentPos= " + Data.qcCurrentPos);
        Log.e("ActCopyPrepare", "getDeletPosBefore = " + activity.focusBar.getDeletPosBefore());
        Log.e("ActCopyPrepare", "getDeletPos       = " + activity.focusBar.getDeletPos());

        for (int i = 0; i < Data.qcCurrentSum; i++) {
            Log.e("ActCopyPrepare", "OnDeletEnd_mTexts[" + i + "]=" + activity.textList.get(i));
        }
        // Shifts every later slot down one. Example: sum 4, deleted slot 2 copies 3→2, 4→3, 5→4.
        // Slot sum+1 is read, so the arrays need at least sum+2 entries.
        for (int i = 0; i < ((Data.qcCurrentSum + 1) - Data.qcMarkDelPos); i++) {
            if (Data.qcMarkDelPos < Data.qcCurrentSum + 1) {
                Data.arrayStrQcName[Data.qcMarkDelPos + i] = Data.arrayStrQcName[Data.qcMarkDelPos + 1 + i];
                for (int j = 0; j <= 29; j++) {
                    Data.qcParams[Data.qcMarkDelPos + i][j] = Data.qcParams[Data.qcMarkDelPos + 1 + i][j];
                }
            }
        }
        // Only slots 1 to qcCurrentSum are stored; the slot vacated at the end is not rewritten.
        for (int i = 1; i <= Data.qcCurrentSum; i++) {
            Log.e("ActCopyPrepare", "arrayStrQcName[" + i + "]=" + Data.arrayStrQcName[i]);
            Data.qcNamePrefs.edit().putString(Data.qcKeys[i], Data.arrayStrQcName[i]).commit();// store to local
        }
        activity.refreshQcList();
    }
}
