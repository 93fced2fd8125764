/*
 * Dismisses the given toner order screen dialog when tapped and changes nothing else.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

class TonerOrderDismissListener implements View.OnClickListener {
    final ActivityFaultTonerOrderByCustomer activity;
    final Dialog dialog;

    TonerOrderDismissListener(ActivityFaultTonerOrderByCustomer act, Dialog dlg) {
        activity = act;
        dialog = dlg;
    }

    public void onClick(View view) {
        dialog.dismiss();
    }
}
