/*
 * Saves the current copy settings as a new named favourite. The dialog closes first, and the
 * trimmed name is rejected with an alert if it is empty or already a tag in the activity.
 * Otherwise the name takes the next slot in qcNames and quickCopyNamePrefs. The current values
 * 1–14 are copied into default positions 16–29, and the full 30-value set is inserted as a
 * NineItem row and mirrored into qcParameterTable. The app then returns to ActivityCopyPrepare.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import java.util.HashMap;

import my.company.name.mui2gen.R;
import my.company.name.mui2gen.dialog.DialogHelper;

class FavouriteNameSaveListener2
	implements View.OnClickListener 
{
	final ActivityJobHistoryParameterSetup activity;
	final Dialog dialog;
	final EditText nameText;

	FavouriteNameSaveListener2(ActivityJobHistoryParameterSetup activity2,
							  Dialog dialog,
							  EditText nameText)
	{
		this.activity = activity2;
		this.dialog = dialog;
		this.nameText = nameText;
	}
	
	@Override
	public void onClick(View v) 
	{
		dialog.dismiss();
		// Trimming makes a name of only spaces count as empty, and makes " A " clash with an
		// existing "A" in the duplicate check.
		String name = nameText.getText().toString().trim();
		Log.e("ActJhParameterSetup", "tmpStrFavouriteName=" + name);
		if ( name.length() == 0 )
		{
			// The alerts leave the counter, the preferences and the table unchanged, and this
			// screen stays open.
			DialogHelper.showAlert
			( 
				activity,
				activity.getString(R.string.str_alert_msg_input_correct_favourite_name)
			);
		}
		else if ( activity.containsTag(name) )
		{
			DialogHelper.showAlert
			( 
				activity,
				activity.getString(R.string.str_alert_msg_input_duplicate_favourite_name)
			);
		}
		else
		{
			// The sum is incremented before it is used as an index, so the new favourite takes the
			// next slot: with 3 saved, it goes to index 4 of qcNames, qcPosKeys and
			// qcParameterTable.
			ActivityUtils.favouriteCreated = true;
			ActivityUtils.qcCurrentSum++;
			ActivityUtils.qcNames[ActivityUtils.qcCurrentSum] = name;
			
			// The preference key comes from qcPosKeys at the same new index, so name slot and key
			// slot stay paired; commit() writes synchronously.
			ActivityUtils.quickCopyNamePrefs.edit().putString
			( 
				ActivityUtils.qcPosKeys[ActivityUtils.qcCurrentSum], 
				name
			).commit();
			
			// the current settings become the defaults of the new favourite
			ActivityUtils.defaultIntsB[16] = ActivityUtils.defaultIntsB[1];
			ActivityUtils.defaultIntsB[17] = ActivityUtils.defaultIntsB[2];
			ActivityUtils.defaultIntsB[18] = ActivityUtils.defaultIntsB[3];
			ActivityUtils.defaultIntsB[19] = ActivityUtils.defaultIntsB[4];
			ActivityUtils.defaultIntsB[20] = ActivityUtils.defaultIntsB[5];
			ActivityUtils.defaultIntsB[21] = ActivityUtils.defaultIntsB[6];
			ActivityUtils.defaultIntsB[22] = ActivityUtils.defaultIntsB[7];
			ActivityUtils.defaultIntsB[23] = ActivityUtils.defaultIntsB[8];
			ActivityUtils.defaultIntsB[24] = ActivityUtils.defaultIntsB[9];
			ActivityUtils.defaultIntsB[25] = ActivityUtils.defaultIntsB[10];
			ActivityUtils.defaultIntsB[26] = ActivityUtils.defaultIntsB[11];
			ActivityUtils.defaultIntsB[27] = ActivityUtils.defaultIntsB[12];
			ActivityUtils.defaultIntsB[28] = ActivityUtils.defaultIntsB[13];
			ActivityUtils.defaultIntsB[29] = ActivityUtils.defaultIntsB[14];
			
			// Column names map to boxed Integers from defaultIntsB; create_date is a long
			// millisecond timestamp and name is the trimmed string.
			HashMap<String, Object> map=new HashMap<String, Object>();
			map.put("create_date", System.currentTimeMillis());
			map.put("name", name);
			map.put("type", ActivityUtils.defaultIntsB[0]);
			map.put("current_copy_quantity", ActivityUtils.defaultIntsB[1]);
			map.put("current_two_sided", ActivityUtils.defaultIntsB[2]);
			map.put("current_pages_per_side", ActivityUtils.defaultIntsB[3]);
			map.put("current_collated", ActivityUtils.defaultIntsB[4]);
			map.put("current_original_type", ActivityUtils.defaultIntsB[5]);
			map.put("current_lighten_darken", ActivityUtils.defaultIntsB[6]);
			map.put("current_reduce_enlarge", ActivityUtils.defaultIntsB[7]);
			map.put("current_original_size", ActivityUtils.defaultIntsB[8]);
			map.put("current_paper_supply_tray", ActivityUtils.defaultIntsB[9]);
			map.put("current_supply_paper_size", ActivityUtils.defaultIntsB[10]);
			map.put("current_free_define_zoom", ActivityUtils.defaultIntsB[11]);
			map.put("current_paper_class", ActivityUtils.defaultIntsB[12]);
			map.put("current_large_image", ActivityUtils.defaultIntsB[13]);
			map.put("current_small_image", ActivityUtils.defaultIntsB[14]);
			// Index 15 has no default counterpart, so the copy into 16–29 above skips it.
			map.put("id_card_copy", ActivityUtils.defaultIntsB[15]);
			
			map.put("default_copying_quantity", ActivityUtils.defaultIntsB[16]);
			map.put("default_two_sided", ActivityUtils.defaultIntsB[17]);
			map.put("default_pages_per_side", ActivityUtils.defaultIntsB[18]);
			map.put("default_collated", ActivityUtils.defaultIntsB[19]);
			map.put("default_original_type", ActivityUtils.defaultIntsB[20]);
			map.put("default_lighten_darken", ActivityUtils.defaultIntsB[21]);
			map.put("default_reduce_enlarge", ActivityUtils.defaultIntsB[22]);
			map.put("default_original_size", ActivityUtils.defaultIntsB[23]);
			map.put("default_paper_supply_tray", ActivityUtils.defaultIntsB[24]);
			map.put("default_supply_paper_size", ActivityUtils.defaultIntsB[25]);
			map.put("default_free_define_zoom", ActivityUtils.defaultIntsB[26]);
			map.put("default_paper_class", ActivityUtils.defaultIntsB[27]);
			map.put("default_large_image", ActivityUtils.defaultIntsB[28]);
			map.put("default_small_image", ActivityUtils.defaultIntsB[29]); 
			
			ActivityUtils.sqlDataStore.insertItem(" NineItem ", map);
			
			// All 30 values, indexes 0 to 29, go into row qcCurrentSum, so the in-memory row
			// matches the inserted record.
			for (int i = 0; i <= 29; i++)
			{
				ActivityUtils.qcParameterTable[ActivityUtils.qcCurrentSum][i] = 
					ActivityUtils.defaultIntsB[i];
			}
			
			activity.startActivity
			( 
				new Intent( activity, ActivityCopyPrepare.class )
			);
			
			// Calling finish() after startActivity takes this screen off the back stack, so Back
			// from ActivityCopyPrepare does not return here.
			activity.finish();
		}
	}
}
