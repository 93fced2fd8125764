/*
 * Click handler that dismisses its dialog first, then starts the copy through the job-history
 * setup activity's executeCopy.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

class DismissAndRefreshListener2
	implements View.OnClickListener
{
	final ActivityJobHistoryParameterSetup activity;
	final Dialog dialog;

	DismissAndRefreshListener2
	(
		ActivityJobHistoryParameterSetup activity, 
		Dialog dialog
	) 
	{
		this.activity = activity;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) 
	{
		dialog.dismiss();
		activity.executeCopy();
	}
}
