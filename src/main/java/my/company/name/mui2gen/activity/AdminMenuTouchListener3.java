/*
 * Disables the four admin-menu buttons while a touch is held on the view this listener is attached
 * to, and re-enables them when the touch ends or is cancelled.
 */
package my.company.name.mui2gen.activity;

import android.view.MotionEvent;
import android.view.View;

class AdminMenuTouchListener3 implements View.OnTouchListener {
    final ActivityAdminMenu adminMenu;

    AdminMenuTouchListener3(ActivityAdminMenu adminMenu) {
        this.adminMenu = adminMenu;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // ACTION_DOWN starts the gesture; the buttons stay disabled until ACTION_UP or
        // ACTION_CANCEL arrives for the same view.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            adminMenu.setupButton.setEnabled(false);
            adminMenu.dashboardButton.setEnabled(false);
            adminMenu.printReportButton.setEnabled(false);
            adminMenu.showReportButton.setEnabled(false);
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            adminMenu.setupButton.setEnabled(true);
            adminMenu.dashboardButton.setEnabled(true);
            adminMenu.printReportButton.setEnabled(true);
            adminMenu.showReportButton.setEnabled(true);
        }

        // Returning false leaves the event unconsumed, so the view's own click handling still
        // runs.
        return false;
    }
}
