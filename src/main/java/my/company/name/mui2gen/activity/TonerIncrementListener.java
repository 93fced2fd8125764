/*
 * Raises the toner quantity by one and passes the new value to updateTonerQuantity.
 */
package my.company.name.mui2gen.activity;

import android.view.View;

class TonerIncrementListener implements View.OnClickListener {
    final ActivityFaultTonerEmptyExchange activity;

    TonerIncrementListener(ActivityFaultTonerEmptyExchange act) {
        activity = act;
    }

    public void onClick(View view) {
        // The field is incremented before the call, so a quantity of 3 is passed on as 4.
        activity.tonerQuantity++;
        activity.updateTonerQuantity(activity.tonerGroup, activity.tonerIndex, activity.tonerQuantity);
    }
}
