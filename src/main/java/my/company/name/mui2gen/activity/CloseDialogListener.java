/*
 * Click handler that dismisses the dialog it was built with; CollectionFullClickListener attaches
 * it to the close button of its dialog.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

class CloseDialogListener
	implements View.OnClickListener
{
	final Object owner;
	final Dialog dialog;
	
	CloseDialogListener
	(
		Object owner,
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
