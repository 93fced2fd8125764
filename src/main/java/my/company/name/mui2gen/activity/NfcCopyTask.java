package my.company.name.mui2gen.activity;

import android.os.Message;

import my.company.name.mui2gen.mission.MissionRunner;
import my.company.name.mui2gen.log.CrashReporter;

/**
 * Runs the copy mission off the UI thread, passes the result code to the handler, then blocks
 * until a dialog listener or the handler's after-menu branch notifies the lock.
 */
class NfcCopyTask
	implements Runnable
{
	final ActivityNfcTouchCopy copy;

	NfcCopyTask(ActivityNfcTouchCopy copy)
	{
		this.copy = copy;
	}

	@Override
	public void run()
	{
		try
		{
			MissionRunner mission = new MissionRunner();

			// Only mission 1 runs here; for any other mission, missionResult keeps its earlier value.
			if ( copy.targetMission == 1 )
			{
				copy.missionResult = mission.runMission(copy.lastIntent, copy.controller,
						copy.copyParameters);
			}
			
			final Message msg = copy.messageHandler.obtainMessage();
			msg.what = copy.missionResult.errorCode;
			
			// send it, then wait until the user has answered the result dialog
			synchronized( copy.lock )
			{
				// Sent while holding the lock, so the handler cannot notify before this thread waits.
				copy.messageHandler.sendMessage(msg);
				copy.lock.wait();
			}
			
			// The activity closes only when the code is 0, and only after the user has answered.
			if ( copy.missionResult.errorCode == 0 )
			{
				copy.finish();
			}
		}
		catch (final Exception ex)
		{
			CrashReporter.getInstance().handleException( Thread.currentThread(), ex );
		}
	}
}
