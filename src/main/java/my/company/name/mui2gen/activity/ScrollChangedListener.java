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
        Log.e("ActCopyPrepare", "curCoodX="+activity.gallery.getCurFocusCoodX());
        activity.gallery.updateFocus(activity.gallery.getCurFocusCoodX());
        // state1 drives the left arrow and state2 the right one; visibility and clickability
        // always switch together.
        if(state1){
            activity.leftButton.setClickable(true);
            activity.leftButton.setVisibility(View.VISIBLE);
        }else{
            activity.leftButton.setClickable(false);
            activity.leftButton.setVisibility(View.INVISIBLE);
        }
        if(state2){
            activity.rightButton.setClickable(true);
            activity.rightButton.setVisibility(View.VISIBLE);
        }else{
            activity.rightButton.setClickable(false);
            activity.rightButton.setVisibility(View.INVISIBLE);
        }
    }
}
