/*
 * A tap on the toner-exchange screen opens the screen for ordering toner through the customer.
 */
package my.company.name.mui2gen.activity;

import android.content.Intent;
import android.view.View;

class TonerEmptyOrderListener implements View.OnClickListener {
    final ActivityFaultTonerEmptyExchange activity;

    TonerEmptyOrderListener(ActivityFaultTonerEmptyExchange act) {
        activity = act;
    }

    public void onClick(View view) {
        activity.startActivity(new Intent(activity, ActivityFaultTonerOrderByCustomer.class));
    }
}
