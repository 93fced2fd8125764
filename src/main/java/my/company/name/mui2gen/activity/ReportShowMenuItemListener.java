/*
 * Maps report show menu rows to screens when the base listener calls onDebouncedItemClick.
 * Position 0 opens ActivityNfcTouchToReport01Show, 1 opens ActivityNfcTouchToReport02Show and 2
 * opens ActivityNfcTouchToReport03Show.
 */
package my.company.name.mui2gen.activity;

import android.content.Intent;
import android.util.Log;

class ReportShowMenuItemListener extends DebouncedItemClickListener {

    final ActivityReportShowMenu menu;

    ReportShowMenuItemListener(ActivityReportShowMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onDebouncedItemClick(int position) {
        Log.d("MyLog", "ActivityReportShowMenu,position=" + position);
        // Positions outside 0 to 2 are logged and otherwise ignored.
        if (position == 0) {
            Intent intent = new Intent(menu, ActivityNfcTouchToReport01Show.class);
            menu.startActivity(intent);
        } else if (position == 1) {
            Intent intent = new Intent(menu, ActivityNfcTouchToReport02Show.class);
            menu.startActivity(intent);
        } else if (position == 2) {
            Intent intent = new Intent(menu, ActivityNfcTouchToReport03Show.class);
            menu.startActivity(intent);
        }
    }
}
