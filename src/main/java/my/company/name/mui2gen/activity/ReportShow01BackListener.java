package my.company.name.mui2gen.activity;

import android.view.View;

import my.company.name.mui2gen.listener.BaseClickListener;

class ReportShow01BackListener extends BaseClickListener {
        final ReportShow01Activity activity;

        ReportShow01BackListener(ReportShow01Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onViewClicked(View view) {
            // Acts exactly like the system back key, so any back handling in the activity applies.
            activity.onBackPressed();
        }
    }
