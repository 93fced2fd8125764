/*
 * Closes the setup activity's popup, then branches on the shared favourite counter qcCurrentSum,
 * which FavouriteNameSaveListener2 increments on each save. At exactly 9 it shows a full-screen
 * dialog whose close button only dismisses it; otherwise it opens the activity's favourite
 * creation dialog.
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

class CollectionFullClickListener
	implements View.OnClickListener
{
	final ActivityJobHistoryParameterSetup activity;
	
	CollectionFullClickListener(ActivityJobHistoryParameterSetup activity2)
	{
		this.activity = activity2;
	}
	
	@Override
	public void onClick(View v)
	{
		activity.popupWindow.dismiss();
		
		// Only a value of exactly 9 takes this branch; 8 and any value above 9 both go to
		// showFavouriteCreateDialog.
		if ( ActivityUtils.qcCurrentSum == 9 )
		{
			final Dialog dialog2 = new Dialog(activity, R.style.dialog);
			final View dialogLayout;
			if ( DialogHelper.darkMode )
			{
				dialogLayout = LayoutInflater.from(activity).inflate
				( 
					R.layout.v2_dialog_collection_full, 
					null 
				);
			}
			else
			{
				dialogLayout = LayoutInflater.from(activity).inflate
				( 
					R.layout.v2_dialog_collection_full, 
					null 
				);
			}
			
			Button buttonCancel = ((Button) dialogLayout.findViewById(R.id.btnClose));
			buttonCancel.setOnClickListener(new CloseDialogListener(this, dialog2));
			
			// With both flags false, Back and outside taps leave the dialog open, so btnClose is
			// the only way out.
			dialog2.setCancelable(false);
			dialog2.setCanceledOnTouchOutside(false);
			dialog2.setContentView(dialogLayout);
			dialog2.show();

			// The window attributes are changed after show(); MATCH_PARENT width and height fill
			// the screen, and the cleared decor padding leaves no border.
			Window dialogWindow = dialog2.getWindow();
			dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
			WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
			layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
			layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
			dialogWindow.setAttributes(layoutParams);
		}
		else
		{
			activity.showFavouriteCreateDialog();
		}
	}
}
