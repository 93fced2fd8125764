package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

/**
 * Close button of the collection-full notice; it only dismisses, so no favourite is created.
 */
class CloseDialogListener
	implements View.OnClickListener
{
	final CollectionFullClickListener owner;
	final Dialog dialog;
	
	CloseDialogListener
	(
		CollectionFullClickListener owner,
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
