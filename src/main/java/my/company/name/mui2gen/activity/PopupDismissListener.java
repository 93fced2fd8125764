/*
 * Sets window alpha back to 1 when a popup closes, undoing the dimming applied before it opened.
 * Each constructor sets exactly one of menu and activity, and menu is tested first.
 */
package my.company.name.mui2gen.activity;

import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {

    final ActivityCopyPrepare activity;
    final ActivityAdminMenu menu;


    PopupDismissListener(ActivityCopyPrepare activity) {
        this.activity = activity;
        this.menu = null;
    }

    PopupDismissListener(ActivityAdminMenu menu) {
        this.activity = null;
        this.menu = menu;
    }

    @Override
    public void onDismiss() {
        if (menu != null) {
            menu.setWindowAlpha(1f);
        } else {
            activity.setWindowAlpha(1f);
        }
    }
}
