/*
 * Click listener that calls finish() on the ActivityAppLoginAdminAccount it holds, closing that
 * activity.
 */
package my.company.name.mui2gen.activity;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final ActivityAppLoginAdminAccount account;

    FinishClickListener(ActivityAppLoginAdminAccount account) {
        this.account = account;
    }

    @Override
    public void onClick(View v) {
        account.finish();
    }
}
