/*
 * Restores the setup activity's window alpha to fully opaque (1.0) each time the popup it is
 * registered on is dismissed.
 */
package my.company.name.mui2gen.activity;

import android.widget.PopupWindow;

class PopupDismissListener2 
	implements PopupWindow.OnDismissListener 
{
	final ActivityJobHistoryParameterSetup activity;

	PopupDismissListener2(ActivityJobHistoryParameterSetup act) 
	{
		this.activity = act;
	}
	
	@Override
	public void onDismiss() 
	{
		activity.setWindowAlpha(1.0f);
	}

}
