/*
 * Cancel-button handler for the reset dialog that ResetParameterClickListener builds; it closes
 * that dialog and leaves the parameters unchanged.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener2
	implements View.OnClickListener
{
	final ResetParameterClickListener owner;
	final Dialog dialog;
	
	DismissDialogListener2
	(
		ResetParameterClickListener owner, 
		Dialog dialog
	)
	{
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v)
	{
		dialog.dismiss();
	}
}
