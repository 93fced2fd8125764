/*
 * Click handler that dismisses its dialog, then asks the job-history setup activity to show its
 * copying-quantity dialog.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

class DismissAndRunListener
	implements View.OnClickListener
{
	final ActivityJobHistoryParameterSetup activity;
	final Dialog dialog;

	DismissAndRunListener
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
		activity.showCopyingQtyDialog();
	}
}
