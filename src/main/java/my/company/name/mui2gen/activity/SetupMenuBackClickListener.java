/*
 * Back button handler for the setup menu that forwards the click to the activity's onBackPressed.
 */
package my.company.name.mui2gen.activity;

import android.view.View;

class SetupMenuBackClickListener implements View.OnClickListener {

    final ActivitySetupMenu menu;

    SetupMenuBackClickListener(ActivitySetupMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View paramView) {
        menu.onBackPressed();
    }
}
