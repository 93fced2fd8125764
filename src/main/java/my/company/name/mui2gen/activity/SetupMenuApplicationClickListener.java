/*
 * Handles the popup's application entry. It dismisses the setup menu's popupWindow, then starts
 * ActivityApplicationSetup with the setup menu as context.
 */
package my.company.name.mui2gen.activity;

import android.content.Intent;
import android.view.View;

class SetupMenuApplicationClickListener implements View.OnClickListener {

    final ActivitySetupMenu menu;

    SetupMenuApplicationClickListener(ActivitySetupMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View paramView) {
        menu.popupWindow.dismiss();
        menu.startActivity(new Intent(menu, ActivityApplicationSetup.class));
    }
}
