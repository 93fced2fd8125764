/*
 * Click handler for ReportShow03Activity that passes each debounced click on to the activity's
 * onBackPressed.
 */
package my.company.name.mui2gen.activity;

import android.view.View;


class ReportShow03BackListener extends DebouncedClickListener{
        final ReportShow03Activity activity;

        /**
         * Every back request from this listener goes to the activity passed here.
         */
        ReportShow03BackListener(ReportShow03Activity actvity){
            this.activity=actvity;
        }

        @Override
        public void onDebouncedClick(View view) {
            // Does the same as the system back key.
            activity.onBackPressed();
        }
    }
