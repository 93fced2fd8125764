/*
 * Debounced back button for ReportShow01Activity: a click calls onBackPressed, and repeat clicks
 * within 600 ms are dropped.
 */
package my.company.name.mui2gen.activity;

import android.view.View;


class ReportShow01BackListener extends DebouncedClickListener {
        final ReportShow01Activity activity;

        ReportShow01BackListener(ReportShow01Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onDebouncedClick(View view) {
            activity.onBackPressed();
        }
    }
