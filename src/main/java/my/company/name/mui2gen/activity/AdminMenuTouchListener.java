/*
 * Disables the four admin menu buttons while a finger is down on the view this listener is
 * attached to, and enables them again when the touch ends.
 */
package my.company.name.mui2gen.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * 授权管理菜单按钮触摸事件监听类
 */
class AdminMenuTouchListener implements View.OnTouchListener {

    final ActivityAdminMenu adminMenu;

    AdminMenuTouchListener(ActivityAdminMenu adminMenu) {
        this.adminMenu = adminMenu;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            adminMenu.setupButton.setEnabled(false);
            adminMenu.dashboardButton.setEnabled(false);
            adminMenu.diagnosticButton.setEnabled(false);
            adminMenu.printReportButton.setEnabled(false);
        }
        else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // CANCEL is treated like UP, so the buttons are enabled again even when the gesture is
            // taken away before release.
            adminMenu.setupButton.setEnabled(true);
            adminMenu.dashboardButton.setEnabled(true);
            adminMenu.diagnosticButton.setEnabled(true);
            adminMenu.printReportButton.setEnabled(true);
        }

        // Returning false leaves the touch unconsumed, so the view's own press and click handling
        // still runs.
        return false;
    }
}
