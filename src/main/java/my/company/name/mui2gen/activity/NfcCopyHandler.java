/*
 * Receives the mission result code that NfcCopyTask posts as msg.what, and acts only when the
 * activity's targetMission is 1. Code 64000 plays a tone and asks about syncing, and other
 * non-zero codes show the matching error text. Code 0 either asks for side 2 of a duplex copy or
 * opens the after-copy menu and wakes the waiting task.
 */
package my.company.name.mui2gen.activity;

import android.content.Intent;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import my.company.name.mui2gen.dialog.NfcResponse;

class NfcCopyHandler
	extends Handler
{
	final ActivityNfcTouchCopy activity;

	NfcCopyHandler(ActivityNfcTouchCopy activity2)
	{
		this.activity = activity2;
	}

	@Override
	public void handleMessage(Message paramMessage)
	{
		final int errCode = paramMessage.what;
		if (activity.targetMission == 1)
		{
			if (errCode == 64000) 
			{
				ActivityUtils.toneGenerator.startTone(ToneGenerator.TONE_CDMA_CALLDROP_LITE);
				activity.showSyncEnquireDialog();
			}
			else if ( errCode != 0 )
			{
				ActivityUtils.toneGenerator.startTone(ToneGenerator.TONE_CDMA_CALLDROP_LITE);
				activity.showAlert
				( 
					NfcResponse.getErrorMessage
					( 
						activity.getApplicationContext(), 
						errCode 
					) 
				);
			}
			else
			{
				ActivityUtils.toneGenerator.startTone(ToneGenerator.TONE_CDMA_PRESSHOLDKEY_LITE);
				
				// In the duplex branch the lock is not notified here, so the task stays blocked
				// until another call notifies it.
				if ( activity.copyParameters.duplex )
				{
					activity.showSide2PutDialog();
				}
				else
				{
					Intent intent = new Intent
					(
						activity,
						ActivityNfcTouchCopyAfterMenu.class
					);
					
					Bundle bundle = new Bundle();
					bundle.putSerializable
					( 
						"CopyAttrAtActNfcTouchCopy",
						activity.copyParameters 
					);
					
					intent.putExtras(bundle);
					activity.startActivity(intent);
					// The notify runs after startActivity; the woken task then sees errorCode 0
					// and finishes this activity.
					synchronized (activity.lock)
					{
						activity.lock.notify();
					}
				}
			}
		}
	}
}
