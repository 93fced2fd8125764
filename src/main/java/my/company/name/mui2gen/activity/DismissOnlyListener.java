/*
 * Click handler that only dismisses the dialog it was given and leaves the job-history setup
 * activity's state untouched.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

class DismissOnlyListener
	implements View.OnClickListener
{
	final ActivityJobHistoryParameterSetup activity;
	final Dialog dialog;
	
	DismissOnlyListener(ActivityJobHistoryParameterSetup activity2, Dialog dialog)
	{
		this.activity = activity2;
		this.dialog = dialog;
	}
		
	@Override
	public void onClick(View v)
	{
		dialog.dismiss();
	}
}
