/*
 * OK handler of the copy-quantity dialog. It dismisses the dialog, then either stores the typed
 * quantity and rebuilds the list, or shows the wrong-quantity dialog.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

class CopyQuantityConfirmListener
	implements View.OnClickListener
{
	final ActivityJobHistoryParameterSetup activity;
	final EditText editText;
	final Dialog dialog;
	
	CopyQuantityConfirmListener
	(
		ActivityJobHistoryParameterSetup activity2,
		Dialog dialog,
		EditText editText
	)
	{
		this.activity = activity2;
		this.dialog = dialog;
		this.editText = editText;
	}
	
	@SuppressWarnings("boxing")
	@Override
	public void onClick(View v)
	{
		dialog.dismiss();
		
		if ( editText.getText().length() == 0 )
		{
			activity.showWrongCopyingQtyDialog();
		}
		else 
		{
			// The accepted range is 1 to 999 inclusive: 0 and 1000 both lead to
			// showWrongCopyingQtyDialog.
			if ( (Integer.parseInt(editText.getText().toString()) >= 1) 
			  && (Integer.parseInt( editText.getText().toString()) <= 999) )
			{
				// Index 1 is the slot that FavouriteNameSaveListener2 saves as
				// current_copy_quantity.
				ActivityUtils.defaultIntsB[1] = Integer.parseInt(editText.getText().toString());
				activity.parameterItems.clear();
				// The adapter reads activity.parameterItems on each call, so the new list shows
				// after notifyDataSetChanged.
				activity.parameterItems = activity.buildParameterList();
				activity.parameterAdapter.notifyDataSetChanged();
			}
			else
			{
				activity.showWrongCopyingQtyDialog();
			}
		}
		
	}
}
