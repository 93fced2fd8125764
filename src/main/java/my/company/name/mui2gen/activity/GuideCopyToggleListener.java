/*
 * Confirm handler of the normal-copy guide dialog. A ticked box sets guideCopyNormal to false and
 * an unticked one sets it to true; the flag is saved to flagPrefs and the copy then starts.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;

class GuideCopyToggleListener
	implements View.OnClickListener 
{
	final ActivityJobHistoryParameterSetup activity;
	final Dialog dialog;
	final CheckBox checkBox;

	GuideCopyToggleListener(ActivityJobHistoryParameterSetup activity2, Dialog dialog, CheckBox toggle) 
	{
		this.activity = activity2;
		this.dialog = dialog;
		this.checkBox = toggle;
	}

	@Override
	public void onClick(View v) 
	{
		dialog.dismiss();
		if ( checkBox.isChecked() )
		{
			ActivityUtils.guideCopyNormal = false;
			Log.e("ActJhParameterSetup", "DialogGuideCopyNormalHide");
		}
		else
		{
			ActivityUtils.guideCopyNormal = true;
			Log.e("ActJhParameterSetup", "DialogGuideCopyNormalShow");
		}
		// commit() writes synchronously, so the stored keyFlagGuideCopyNormal already matches the
		// static flag when executeCopy runs.
		ActivityUtils.flagPrefs.edit().putBoolean
		( 
			"keyFlagGuideCopyNormal", 
			ActivityUtils.guideCopyNormal
		).commit();
		activity.executeCopy();
	}
}
