/*
 * Admin menu touch handler. It disables the dashboard, diagnostic, print-report and show-report
 * buttons while a finger is down and re-enables all four when the gesture ends.
 */
package my.company.name.mui2gen.activity;

import android.view.MotionEvent;
import android.view.View;

class DisableButtonsTouchListener
	implements View.OnTouchListener 
{
	final ActivityAdminMenu menu;

	DisableButtonsTouchListener(ActivityAdminMenu menu) 
	{
		this.menu = menu;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) 
	{
		// ACTION_CANCEL re-enables the buttons like ACTION_UP; other actions leave them as they are.
		if ( event.getAction() == MotionEvent.ACTION_DOWN )
		{
			menu.dashboardButton.setEnabled(false);
			menu.diagnosticButton.setEnabled(false);
			menu.printReportButton.setEnabled(false);
			menu.showReportButton.setEnabled(false);
		}
		else if ( event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL )
		{
			menu.dashboardButton.setEnabled(true);
			menu.diagnosticButton.setEnabled(true);
			menu.printReportButton.setEnabled(true);
			menu.showReportButton.setEnabled(true);
		}
		
		// Returning false leaves the event unconsumed, so the touched view still runs its own
		// touch and click handling.
		return false;
	}
}
