/*
 * Reacts to scroll changes in the prepare activity. It moves the strip's focus to its current
 * focus X coordinate, then shows and enables the previous-page arrow only when scrolling left is
 * possible and the next-page arrow only when scrolling right is possible.
 */
package my.company.name.mui2gen.activity;

import android.util.Log;
import android.view.View;

class ScrollChangedListener implements ScrollPositionListener{
    final ActivityCopyPrepare activity;
    ScrollChangedListener(ActivityCopyPrepare activity){
        this.activity = activity;
    }

    @Override
    public void onPositionChanged(boolean canScrollLeft, boolean canScrollRight){
        Log.e("ActCopyPrepare", "setOnScrollChanged");
        Log.e("ActCopyPrepare", "curCoodX="+activity.scrollView.getCurFocusCoodX());
        activity.scrollView.updateFocus(activity.scrollView.getCurFocusCoodX());
        // Visibility and clickability of each arrow always switch together.
        if(canScrollLeft){
            activity.frontPageButton.setClickable(true);
            activity.frontPageButton.setVisibility(View.VISIBLE);
        }else{
            activity.frontPageButton.setClickable(false);
            // INVISIBLE rather than GONE keeps the hidden arrow's space in the layout, so nothing
            // else shifts.
            activity.frontPageButton.setVisibility(View.INVISIBLE);
        }
        if(canScrollRight){
            activity.nextPageButton.setClickable(true);
            activity.nextPageButton.setVisibility(View.VISIBLE);
        }else{
            activity.nextPageButton.setClickable(false);
            activity.nextPageButton.setVisibility(View.INVISIBLE);
        }
    }
}
