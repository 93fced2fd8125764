/*
 * On a debounced row tap it loads that history entry into the activity. If a current sum remains,
 * it saves the scroll position and opens the parameter setup screen.
 */
package my.company.name.mui2gen.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;

class JobHistoryItemClickListener extends DebouncedItemClickListener {
    final ActivityJobHistory activity;

    JobHistoryItemClickListener(ActivityJobHistory act) {
        activity = act;
    }

    @Override
    public void onDebouncedItemClick(int position) {
        Log.e("ActJobHistory", "JhClickItemPos=" + position);
        activity.loadHistoryEntry(position);
        // When jhCurrentSum is 0 after loadHistoryEntry, the tap stays on this screen and nothing
        // is saved.
        if (ActivityUtils.jhCurrentSum != 0) {
            int top;
            // The first visible row and its pixel offset go into savedPosition and savedTop before
            // the next screen opens.
            activity.savedPosition = activity.historyListView.getFirstVisiblePosition();
            View v = activity.historyListView.getChildAt(0);
            ActivityJobHistory activityJobHistory = activity;
            // A list view with no children has no child 0, so the offset falls back to 0.
            if (v != null) {
                top = v.getTop();
            } else {
                top = 0;
            }
            activityJobHistory.savedTop = top;
            activity.startActivity(new Intent(activity, ActivityJobHistoryParameterSetup.class));
        }
    }
}
