/*
 * Click listener that routes a click to ActivityAppLoginMultiAccount.onBackPressed, so the button
 * acts like the system back key.
 */
package my.company.name.mui2gen.activity;

import android.view.View;

class BackClickListener2 implements View.OnClickListener {
        final ActivityAppLoginMultiAccount multiAccount;

        BackClickListener2(ActivityAppLoginMultiAccount multiAccount) {
            this.multiAccount = multiAccount;
        }

        @Override
        public void onClick(View v) {
            multiAccount.onBackPressed();
        }
    }
