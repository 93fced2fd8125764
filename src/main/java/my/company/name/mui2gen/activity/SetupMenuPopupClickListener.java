/*
 * Dims the setup menu's window to 0.3 alpha, then calls fnpopupWindowSetupMenu with the clicked
 * view. SetupMenuDismissListener later sets the alpha back to 1.0.
 */
package my.company.name.mui2gen.activity;

import android.view.View;

class SetupMenuPopupClickListener implements View.OnClickListener {

    final ActivitySetupMenu menu;

    SetupMenuPopupClickListener(ActivitySetupMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View paramView) {
        menu.setWindowAlpha(0.3f);
        menu.fnpopupWindowSetupMenu(paramView);
    }
}
