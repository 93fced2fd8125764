/*
 * Closes the setup activity's popup and opens a full-screen confirmation dialog for resetting
 * parameters. The Cancel button (DismissDialogListener2) only closes the dialog. The OK button
 * (ResetConfirmListener) closes it and resets through this listener's activity field; both
 * listeners get this object as owner to reach that activity.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import my.company.name.mui2gen.R;
import my.company.name.mui2gen.dialog.DialogHelper;

class ResetParameterClickListener
	implements View.OnClickListener
{
	final ActivityJobHistoryParameterSetup activity;

	ResetParameterClickListener(ActivityJobHistoryParameterSetup activity2)
	{
		this.activity = activity2;
	}

	@Override
	public void onClick(View v)
	{
		activity.popupWindow.dismiss();
		final Dialog dialog2 = new Dialog(activity, R.style.dialog);
		final View dialogLayout;
		if ( DialogHelper.darkMode )
		{
			dialogLayout = LayoutInflater.from(activity).inflate
			( 
				R.layout.v2_dialog_reset_parameter_limitation, 
				null 
			);
		}
		else
		{
			dialogLayout = LayoutInflater.from(activity).inflate
			( 
				R.layout.v2_dialog_reset_parameter_limitation, 
				null 
			);
		}
		
		// The inflated layout must hold Buttons with ids btnCancel and btnOk, or findViewById
		// returns null and setOnClickListener throws.
		Button buttonCancel = ((Button) dialogLayout.findViewById(R.id.btnCancel));
		buttonCancel.setOnClickListener(new DismissDialogListener2(this, dialog2));
		
		Button buttonReset = ((Button) dialogLayout.findViewById(R.id.btnOk));
		buttonReset.setOnClickListener(new ResetConfirmListener(this, dialog2));
		
		// With both flags false, Back and taps outside leave the dialog open, so only the two
		// buttons close it.
		dialog2.setCancelable(false);
		dialog2.setCanceledOnTouchOutside(false);
		dialog2.setContentView(dialogLayout);
		dialog2.show();

		// The attributes are changed after show(). MATCH_PARENT makes the dialog fill the
		// screen, and the cleared decor padding leaves no border.
		Window dialogWindow = dialog2.getWindow();
		dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
		layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
		layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
		dialogWindow.setAttributes(layoutParams);
	}
}
