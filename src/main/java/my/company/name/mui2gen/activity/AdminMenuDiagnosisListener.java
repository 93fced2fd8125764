/*
 * Starts ActivityNfcTouchToDiagnosis when the base listener calls onDebouncedClick. The admin menu
 * activity is both the Intent's context and the launcher.
 */
package my.company.name.mui2gen.activity;

import android.content.Intent;
import android.view.View;

class AdminMenuDiagnosisListener extends DebouncedClickListener {

    final ActivityAdminMenu menu;

    AdminMenuDiagnosisListener(ActivityAdminMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onDebouncedClick(View v) {
        Intent intent = new Intent(menu, ActivityNfcTouchToDiagnosis.class);
        menu.startActivity(intent);
    }
}
