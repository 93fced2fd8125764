/*
 * Wakes the NfcCopyTask thread waiting on the activity's lock, dismisses the dialog, and opens
 * ActivityNfcTouchSync.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class NfcSyncListener
	implements View.OnClickListener
{
	final ActivityNfcTouchCopy activity;
	final Dialog dialog;

	NfcSyncListener(ActivityNfcTouchCopy activity, Dialog dialog)
	{
		this.activity = activity;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v)
	{
		synchronized (this.activity.lock) 
		{
			activity.lock.notify();
		}
		
		this.dialog.dismiss();
		
		Intent intent = new Intent
		(
			this.activity,
			ActivityNfcTouchSync.class
		);
		
		// The extra names ActivityNfcTouchCopy as the launching screen under the key
		// deliverStrWhereComeFrom.
		intent.putExtra("deliverStrWhereComeFrom", "ActivityNfcTouchCopy");
		activity.startActivity(intent);
	}
}
