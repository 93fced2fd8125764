/*
 * Debounced tap on the focus bar that calls the scroll view's startDelete.
 * ClearAccountClickListener and DeletePresetClickListener later end it with finishDelete.
 */
package my.company.name.mui2gen.activity;

import android.view.View;

class FocusBarClickListener extends DebouncedClickListener {

    final ActivityCopyPrepare activity;


    FocusBarClickListener(ActivityCopyPrepare activity) {
        this.activity = activity;
    }

    @Override
    public void onDebouncedClick(View v) {
        activity.scrollView.startDelete();
    }
}
