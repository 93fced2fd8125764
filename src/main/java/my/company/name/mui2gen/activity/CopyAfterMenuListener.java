/*
 * Releases the NfcCopyTask thread waiting on the activity's lock, closes the dialog, and opens the
 * after-copy menu with the current copy parameters.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class CopyAfterMenuListener
	implements View.OnClickListener
{
	final ActivityNfcTouchCopy activity;
	final Dialog dialog;

	CopyAfterMenuListener(ActivityNfcTouchCopy activity, Dialog dialog)
	{
		this.activity = activity;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v)
	{
		// notify() must run while holding the lock's monitor, or it throws
		// IllegalMonitorStateException.
		synchronized (this.activity.lock)
		{
			activity.lock.notify();
		}
		
		this.dialog.dismiss();
		
		Intent intent = new Intent
		(
			this.activity,
			ActivityNfcTouchCopyAfterMenu.class
		);
		
		Bundle bundle = new Bundle();
		// This key matches the one NfcCopyHandler uses when it opens the same screen.
		bundle.putSerializable
		(
			"CopyAttrAtActNfcTouchCopy",
			this.activity.copyParameters
		);
		
		intent.putExtras(bundle);
		activity.startActivity(intent);
	}
}
