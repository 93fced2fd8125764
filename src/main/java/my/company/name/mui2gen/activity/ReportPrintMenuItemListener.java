/*
 * Routes report print menu rows when the base listener calls onDebouncedItemClick. Position 0
 * starts ActivityNfcTouchToReport01Print and position 1 starts ActivityNfcTouchToReport04Print.
 */
package my.company.name.mui2gen.activity;

import android.content.Intent;
import android.util.Log;

class ReportPrintMenuItemListener extends DebouncedItemClickListener {

    final ActivityReportPrintMenu menu;

    ReportPrintMenuItemListener(ActivityReportPrintMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onDebouncedItemClick(int position) {
        Log.d("MyLog", "ActivityReportPrintMenu,position=" + position);
        // Any other position is only logged and starts nothing.
        if (position == 0) {
            Intent intent = new Intent(menu, ActivityNfcTouchToReport01Print.class);
            menu.startActivity(intent);
        } else if (position == 1) {
            Intent intent = new Intent(menu, ActivityNfcTouchToReport04Print.class);
            menu.startActivity(intent);
        }
    }
}
