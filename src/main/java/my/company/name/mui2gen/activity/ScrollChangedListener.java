package my.company.name.mui2gen.activity;

import android.util.Log;
import android.view.View;

/**
 * After a scroll, refocuses the gallery at its current focus coordinate and shows or hides the
 * arrow buttons.
 */
class ScrollChangedListener implements ScrollPositionListener{
    final ActivityCopyPrepare activity;
    ScrollChangedListener(ActivityCopyPrepare activity){
        this.activity = activity;
    }

    @Override
    public void onPositionChanged(boolean state1, boolean state2){
        Log.e("ActCopyPrepare", "setOnScrollChanged");
        Log.e("ActCopyPrepare", "curCoodX="+activity.scrollView.getCurFocusCoodX());
        activity.scrollView.updateFocus(activity.scrollView.getCurFocusCoodX());
        // state1 drives the left arrow and state2 the right one; visibility and clickability
        // always switch together.
        if(state1){
            activity.frontPageButton.setClickable(true);
            activity.frontPageButton.setVisibility(View.VISIBLE);
        }else{
            activity.frontPageButton.setClickable(false);
            activity.frontPageButton.setVisibility(View.INVISIBLE);
        }
        if(state2){
            activity.nextPageButton.setClickable(true);
            activity.nextPageButton.setVisibility(View.VISIBLE);
        }else{
            activity.nextPageButton.setClickable(false);
            activity.nextPageButton.setVisibility(View.INVISIBLE);
        }
    }
}
