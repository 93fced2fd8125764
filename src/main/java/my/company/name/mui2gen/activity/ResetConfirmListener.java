/*
 * OK handler of the reset dialog. It dismisses the dialog, then resets parameters through the
 * owner's activity, passing that activity as the argument.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

class ResetConfirmListener
	implements View.OnClickListener
{
	final ResetParameterClickListener owner;
	final Dialog dialog;

	ResetConfirmListener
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
		owner.activity.resetParameters(owner.activity);
	}
}
