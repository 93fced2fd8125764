/*
 * Saves the current copy settings as a JobHistory row, then replaces the after-menu with
 * ActivityCopyPrepare. It counts the rows first, and only when the count is between 0 and 25 does
 * it write. At exactly 25 it deletes the row with the smallest id before inserting, so this path
 * never takes the table past 25. A count outside that range skips the write but still navigates.
 */
package my.company.name.mui2gen.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import java.util.HashMap;

class CopyAfterMenuJobListener implements View.OnClickListener {
    final ActivityNfcTouchToCopyAfterMenu activity;

    CopyAfterMenuJobListener(ActivityNfcTouchToCopyAfterMenu activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The table name is passed with a leading and trailing space, the same string every
        // sqlDataStore call below uses; the count is kept in the shared ActivityUtils.jhCurrentSum
        // field.
        ActivityUtils.jhCurrentSum = ActivityUtils.sqlDataStore.getItemCount(" JobHistory ");
        Log.e("MyLog", "ActivityNfcTouchToCopyAfterMenu,Data.jhCurrentSum=" + ActivityUtils.jhCurrentSum);
        if (ActivityUtils.jhCurrentSum >= 0 && ActivityUtils.jhCurrentSum <= 25) {
            // the job history keeps at most 25 entries: drop the oldest one when full
            if (ActivityUtils.jhCurrentSum == 25) {
                // The smallest id is treated as the oldest row; with 25 rows, one delete plus one
                // insert leaves the count at 25.
                ActivityUtils.sqlDataStore.deleteById(" JobHistory ", ActivityUtils.sqlDataStore.getMinId(" JobHistory "));
            }
            HashMap<String, Object> temp = new HashMap<>();
            // The print date is stored as epoch milliseconds, boxed as a Long in the map.
            temp.put("print_date", System.currentTimeMillis());
            // Index 30 gives the name, indices 0 to 15 feed type, the current_ columns and
            // id_card_copy, and 16 to 29 the default_ columns, so defaultMixedValues needs at
            // least 31 entries.
            temp.put("name", ActivityUtils.defaultMixedValues[30]);
            temp.put("type", ActivityUtils.defaultMixedValues[0]);
            temp.put("current_copy_quantity", ActivityUtils.defaultMixedValues[1]);
            temp.put("current_two_sided", ActivityUtils.defaultMixedValues[2]);
            temp.put("current_pages_per_side", ActivityUtils.defaultMixedValues[3]);
            temp.put("current_collated", ActivityUtils.defaultMixedValues[4]);
            temp.put("current_original_type", ActivityUtils.defaultMixedValues[5]);
            temp.put("current_lighten_darken", ActivityUtils.defaultMixedValues[6]);
            temp.put("current_reduce_enlarge", ActivityUtils.defaultMixedValues[7]);
            temp.put("current_original_size", ActivityUtils.defaultMixedValues[8]);
            temp.put("current_paper_supply_tray", ActivityUtils.defaultMixedValues[9]);
            temp.put("current_supply_paper_size", ActivityUtils.defaultMixedValues[10]);
            temp.put("current_free_define_zoom", ActivityUtils.defaultMixedValues[11]);
            temp.put("current_paper_class", ActivityUtils.defaultMixedValues[12]);
            temp.put("current_large_image", ActivityUtils.defaultMixedValues[13]);
            temp.put("current_small_image", ActivityUtils.defaultMixedValues[14]);
            temp.put("id_card_copy", ActivityUtils.defaultMixedValues[15]);
            temp.put("default_copying_quantity", ActivityUtils.defaultMixedValues[16]);
            temp.put("default_two_sided", ActivityUtils.defaultMixedValues[17]);
            temp.put("default_pages_per_side", ActivityUtils.defaultMixedValues[18]);
            temp.put("default_collated", ActivityUtils.defaultMixedValues[19]);
            temp.put("default_original_type", ActivityUtils.defaultMixedValues[20]);
            temp.put("default_lighten_darken", ActivityUtils.defaultMixedValues[21]);
            temp.put("default_reduce_enlarge", ActivityUtils.defaultMixedValues[22]);
            temp.put("default_original_size", ActivityUtils.defaultMixedValues[23]);
            temp.put("default_paper_supply_tray", ActivityUtils.defaultMixedValues[24]);
            temp.put("default_supply_paper_size", ActivityUtils.defaultMixedValues[25]);
            temp.put("default_free_define_zoom", ActivityUtils.defaultMixedValues[26]);
            temp.put("default_paper_class", ActivityUtils.defaultMixedValues[27]);
            temp.put("default_large_image", ActivityUtils.defaultMixedValues[28]);
            temp.put("default_small_image", ActivityUtils.defaultMixedValues[29]);
            // The insert runs after the optional delete, so the new row never competes with the
            // removed oldest one.
            ActivityUtils.sqlDataStore.insertItem(" JobHistory ", temp);
        }
        // finish comes before startActivity; the new activity still starts because finish only
        // schedules teardown, and the after-menu is left off the back stack.
        activity.finish();
        activity.startActivity(new Intent(activity, ActivityCopyPrepare.class));
    }
}
