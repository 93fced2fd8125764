/*
 * Dialog button that ends the scroll view's pending delete with finishDelete(false), the call
 * DeletePresetClickListener also makes when no row is deleted. It then dismisses the dialog.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

class ClearAccountClickListener implements View.OnClickListener {

    final ActivityCopyPrepare activity;
    final Dialog dialog;


    ClearAccountClickListener(ActivityCopyPrepare activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.scrollView.finishDelete(false);
        dialog.dismiss();
    }
}
