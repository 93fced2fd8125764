package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

/**
 * The dialog is dismissed first, then callDealer runs on the owning activity.
 */
class TonerOrderRestartListener implements View.OnClickListener {
    final ActivityFaultTonerOrderByCustomer activity;
    final Dialog dialog;

    TonerOrderRestartListener(ActivityFaultTonerOrderByCustomer act, Dialog dlg) {
        activity = act;
        dialog = dlg;
    }

    public void onClick(View view) {
        dialog.dismiss();
        activity.callDealer();
    }
}
