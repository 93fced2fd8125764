/*
 * Dismisses the given toner order screen dialog when tapped; no other action runs.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

class TonerOrderCancelListener implements View.OnClickListener {
    final ActivityFaultTonerOrderByCustomer activity;
    final Dialog dialog;

    TonerOrderCancelListener(ActivityFaultTonerOrderByCustomer act, Dialog dlg) {
        activity = act;
        dialog = dlg;
    }

    public void onClick(View view) {
        dialog.dismiss();
    }
}
