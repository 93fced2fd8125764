package my.company.name.mui2gen.activity;

import android.os.Message;

import my.company.name.mui2gen.log.CrashReporter;
import my.company.name.mui2gen.mission.MissionRunner;

/**
 * Dash board task thread.
 */
class DashboardTask implements Runnable {
    /**
     * Runs the dashboard mission off the UI thread, posts the result, then waits for the result
     * dialog.
     */
    final ActivityNfcTouchDashboard dashboard;

    DashboardTask(ActivityNfcTouchDashboard owner) {
        dashboard = owner;
    }

    @Override
    public void run() {
        try {
            // Mission
            final MissionRunner mission = new MissionRunner();

            // Get the copier information
            if (dashboard.targetMission == 2) {
                // Only mission 2 runs here. For any other value, missionResult keeps its earlier
                // contents and is still sent below.
                dashboard.missionResult = mission.readDashboard(dashboard.currentIntent, dashboard.nfcManager, dashboard.uiHandler);
            }

            // Setup error code to the message handler
            final Message msg = dashboard.uiHandler.obtainMessage();
            // The handler also treats codes 1 and 2 as progress steps. This final message carries
            // the result code.
            msg.what = dashboard.missionResult.errorCode;
            // accountInfo travels in msg.obj, and the handler casts it to AccountInfo on success.
            msg.obj = dashboard.missionResult.accountInfo;

            // Send the message and wait error result dialog button "OK"
            synchronized (dashboard.lock) {
                // Sent while holding the lock, so the handler cannot notify before this thread waits.
                dashboard.uiHandler.sendMessage(msg);
                // Blocks until the dismiss listener or the handler's success branch notifies. After
                // that, only a 0 result finishes the activity.
                dashboard.lock.wait();
            }

            // If error code is success, finish the activity
            if (dashboard.missionResult.errorCode == 0) {
                dashboard.finish();
            }
        } catch (Exception e) {
            CrashReporter.getInstance().handleException(Thread.currentThread(), e);
        }
    }
}
