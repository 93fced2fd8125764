/*
 * Records the finished copy job in the JobHistory table and then goes to ActivityCopyPrepare. It
 * stores the current row count in the shared jhCurrentSum and writes a row only for counts 0 to
 * 25. At 25 the row with the smallest id is deleted first, so this path never grows the table past
 * 25 rows. Column values come from defaultMixedValues: index 30 is the name, and indexes 0–29 fill
 * the same columns FavouriteNameSaveListener2 writes for favourites.
 */
package my.company.name.mui2gen.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import java.util.HashMap;

/**
 * The suppression covers the autoboxing of the values put into the map.
 */
@SuppressWarnings("boxing")
class JobHistorySaveListener
	implements View.OnClickListener
{
	final ActivityNfcTouchCopyAfterMenu menu;
	
	JobHistorySaveListener(ActivityNfcTouchCopyAfterMenu menu)
	{
		this.menu = menu;
	}
	
	@Override
	public void onClick(View v)
	{
		// The count is also kept in ActivityUtils, so other code sees the value read before this
		// insert.
		ActivityUtils.jhCurrentSum = ActivityUtils.sqlDataStore.getItemCount
			( 
				" JobHistory "
			);
		
		Log.e("ActNfcTouchCopyAM", "Data.jhCurrentSum=" + ActivityUtils.jhCurrentSum);
		
		// Worked cases: 12 rows leads to an insert and 13 rows; 25 rows leads to a delete and an
		// insert, leaving 25. A count below 0 or above 25 skips the write, but the screen still
		// closes and ActivityCopyPrepare still opens.
		if ( ActivityUtils.jhCurrentSum >= 0 && ActivityUtils.jhCurrentSum <= 25 )
		{
			// At exactly 25, the oldest record is deleted before the new job is added.
			if ( ActivityUtils.jhCurrentSum == 25 )
			{
				ActivityUtils.sqlDataStore.deleteById
				( 
					" JobHistory ", 
					ActivityUtils.sqlDataStore.getMinId(" JobHistory ")
				);
			}

			HashMap<String, Object> map=new HashMap<String, Object>();
			map.put("print_date", System.currentTimeMillis());
			// The name is at index 30, after the 30 numeric settings at indexes 0 to 29.
			map.put("name", ActivityUtils.defaultMixedValues[30]);
			map.put("type", ActivityUtils.defaultMixedValues[0]);
			map.put("current_copy_quantity", ActivityUtils.defaultMixedValues[1]);
			map.put("current_two_sided", ActivityUtils.defaultMixedValues[2]);
			map.put("current_pages_per_side", ActivityUtils.defaultMixedValues[3]);
			map.put("current_collated", ActivityUtils.defaultMixedValues[4]);

			map.put("current_original_type", ActivityUtils.defaultMixedValues[5]);
			map.put("current_lighten_darken", ActivityUtils.defaultMixedValues[6]);
			map.put("current_reduce_enlarge", ActivityUtils.defaultMixedValues[7]);
			map.put("current_original_size", ActivityUtils.defaultMixedValues[8]);
			map.put("current_paper_supply_tray", ActivityUtils.defaultMixedValues[9]);
			map.put("current_supply_paper_size", ActivityUtils.defaultMixedValues[10]);

			map.put("current_free_define_zoom", ActivityUtils.defaultMixedValues[11]);
			map.put("current_paper_class", ActivityUtils.defaultMixedValues[12]);

			map.put("current_large_image", ActivityUtils.defaultMixedValues[13]);
			map.put("current_small_image", ActivityUtils.defaultMixedValues[14]);
			map.put("id_card_copy", ActivityUtils.defaultMixedValues[15]);
			
			map.put("default_copying_quantity", ActivityUtils.defaultMixedValues[16]);
			map.put("default_two_sided", ActivityUtils.defaultMixedValues[17]);
			map.put("default_pages_per_side", ActivityUtils.defaultMixedValues[18]);
			map.put("default_collated", ActivityUtils.defaultMixedValues[19]);
			
			map.put("default_original_type", ActivityUtils.defaultMixedValues[20]);
			map.put("default_lighten_darken", ActivityUtils.defaultMixedValues[21]);
			map.put("default_reduce_enlarge", ActivityUtils.defaultMixedValues[22]);
			map.put("default_original_size", ActivityUtils.defaultMixedValues[23]);
			map.put("default_paper_supply_tray", ActivityUtils.defaultMixedValues[24]);
			map.put("default_supply_paper_size", ActivityUtils.defaultMixedValues[25]);
			
			map.put("default_free_define_zoom", ActivityUtils.defaultMixedValues[26]);
			map.put("default_paper_class", ActivityUtils.defaultMixedValues[27]);
			
			map.put("default_large_image", ActivityUtils.defaultMixedValues[28]);
			map.put("default_small_image", ActivityUtils.defaultMixedValues[29]);
			
			ActivityUtils.sqlDataStore.insertItem
			( 
				" JobHistory ", 
				map 
			);
		}
		
		// finish() only schedules the close, so the activity is still a valid context for the
		// intent started below.
		menu.finish();
		
		Intent intent = new Intent
		(
			menu,
			ActivityCopyPrepare.class
		);
		
		menu.startActivity(intent);
	}
}
