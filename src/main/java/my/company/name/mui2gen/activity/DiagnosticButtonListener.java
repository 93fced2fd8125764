/*
 * Opens ActivityNfcTouchDiagnostic with a TargetMission extra of 3. It does so only when the NFC
 * copy activity has no mission thread or that thread has ended; otherwise the click does nothing.
 */
package my.company.name.mui2gen.activity;

import android.content.Intent;
import android.view.View;

class DiagnosticButtonListener
	implements View.OnClickListener
{
	final ActivityNfcTouchCopy activity;
	
	DiagnosticButtonListener(ActivityNfcTouchCopy activity2)
	{
		this.activity = activity2;
	}

	@Override
	public void onClick(View v)
	{
		if ( activity.missionThread == null 
		   || activity.missionThread.isAlive() == false )
		{
			Intent intent = new Intent
			(
				activity,
				ActivityNfcTouchDiagnostic.class
			);
			
			intent.putExtra("TargetMission", 3);
			activity.startActivity(intent);
		}
	}
}
