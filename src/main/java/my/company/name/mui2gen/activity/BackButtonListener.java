/*
 * Back button handler for the NFC copy screen that goes back only when no mission thread exists or
 * the last one has ended.
 */
package my.company.name.mui2gen.activity;

import android.view.View;

class BackButtonListener
	implements View.OnClickListener
{
	final ActivityNfcTouchCopy activity;
	
	BackButtonListener(ActivityNfcTouchCopy activity2)
	{
		this.activity = activity2;
	}
	
	@Override
	public void onClick(View v)
	{
		if ( activity.missionThread == null 
		   || activity.missionThread.isAlive() == false )
		{
			activity.onBackPressed();
		}
	}
}
