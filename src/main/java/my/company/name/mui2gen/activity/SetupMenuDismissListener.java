/*
 * Restores full window opacity when the setup menu's popup closes, undoing the 0.3 alpha that
 * SetupMenuPopupClickListener sets.
 */
package my.company.name.mui2gen.activity;

import android.widget.PopupWindow;

class SetupMenuDismissListener implements PopupWindow.OnDismissListener {

    final ActivitySetupMenu menu;

    SetupMenuDismissListener(ActivitySetupMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onDismiss() {
        menu.setWindowAlpha(1.0f);
    }
}
