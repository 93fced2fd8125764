package my.company.name.mui2gen.activity;

import android.view.View;

import my.company.name.mui2gen.listener.BaseClickListener;

class ReportShow02BackListener extends BaseClickListener {
        final ReportShow02Activity activity;

        ReportShow02BackListener(ReportShow02Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onViewClicked(View view) {
            // Acts exactly like the system back key, so any back handling in the activity applies.
            activity.onBackPressed();
        }
    }
