/*
 * Debounced click handler that resets the focus of the prepare activity's scroll strip.
 */
package my.company.name.mui2gen.activity;

import android.view.View;

class ResetFocusClickListener extends DebouncedClickListener{
    final ActivityCopyPrepare activity;

    ResetFocusClickListener(ActivityCopyPrepare activity){
        this.activity = activity;
    }

    @Override
    public void onDebouncedClick(View v){
        activity.scrollView.resetFocus();
    }
}
