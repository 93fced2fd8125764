/*
 * OK button of the ID card dialog. It closes the dialog, then starts the NFC copy on the copy
 * preparation screen.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

class IdCardOkListener implements View.OnClickListener {

    final ActivityCopyPrepare activity;
    final Dialog dialog;


    IdCardOkListener(ActivityCopyPrepare activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.startNfcCopy();
    }
}
