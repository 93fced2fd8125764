/*
 * Opens the copy preparation popup menu. It saves the strip's focused x coordinate to
 * qcFocusScrollX, dims the window to 0.2 alpha, then shows the popup for the tapped view.
 * PopupDismissListener sets alpha back to 1.
 */
package my.company.name.mui2gen.activity;

import android.view.View;

class CopyPrepareMenuClickListener implements View.OnClickListener {

    final ActivityCopyPrepare activity;


    CopyPrepareMenuClickListener(ActivityCopyPrepare activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // set(replace) current Scroll abscissa to global variable
        ActivityUtils.qcFocusScrollX = activity.scrollView.getCurFocusCoodX();
        activity.setWindowAlpha(0.2f);
        activity.fnPopupWindowCopyPrepare(v);
    }
}
