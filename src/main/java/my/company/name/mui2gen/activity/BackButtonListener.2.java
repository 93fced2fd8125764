package my.company.name.mui2gen.activity;

import android.view.View;

import my.company.name.mui2gen.listener.BaseClickListener;

class BackButtonListener extends BaseClickListener{
        final ReportShow03Activity activity;

        BackButtonListener(ReportShow03Activity actvity){
            this.activity=actvity;
        }

        @Override
        public void onViewClicked(View view) {
            // Does the same as the system back key.
            activity.onBackPressed();
        }
    }
