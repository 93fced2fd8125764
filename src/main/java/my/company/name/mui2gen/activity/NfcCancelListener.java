/*
 * Cancel handler for a result dialog on the NFC copy screen. It wakes the NfcCopyTask thread
 * blocked on the activity's lock, then dismisses the dialog.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

class NfcCancelListener
	implements View.OnClickListener
{
	final ActivityNfcTouchCopy activity;
	final Dialog dialog;

	NfcCancelListener(ActivityNfcTouchCopy activity, Dialog dialog)
	{
		this.activity = activity;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v)
	{
		synchronized (activity.lock) 
		{
			activity.lock.notify();
		}

		dialog.dismiss();
	}
}
