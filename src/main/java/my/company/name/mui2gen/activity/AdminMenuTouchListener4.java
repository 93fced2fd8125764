/*
 * Disables the admin menu's four buttons while a touch on the watched view is down, and enables
 * them again when that touch ends.
 */
package my.company.name.mui2gen.activity;

import android.view.MotionEvent;
import android.view.View;

class AdminMenuTouchListener4 implements View.OnTouchListener {

    final ActivityAdminMenu menu;

    AdminMenuTouchListener4(ActivityAdminMenu menu) {
        this.menu = menu;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            menu.setupButton.setEnabled(false);
            menu.dashboardButton.setEnabled(false);
            menu.diagnosticButton.setEnabled(false);
            menu.showReportButton.setEnabled(false);
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // ACTION_CANCEL is handled the same way as ACTION_UP, so an interrupted touch cannot
            // leave all four buttons disabled.
            menu.setupButton.setEnabled(true);
            menu.dashboardButton.setEnabled(true);
            menu.diagnosticButton.setEnabled(true);
            menu.showReportButton.setEnabled(true);
        }
        // Returning false leaves the event unconsumed, so the view's own touch and click handling
        // still run.
        return false;
    }
}
