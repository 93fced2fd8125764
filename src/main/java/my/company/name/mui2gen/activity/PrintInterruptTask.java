package my.company.name.mui2gen.activity;

import android.os.Message;

import my.company.name.mui2gen.log.CrashReporter;
import my.company.name.mui2gen.mission.MissionRunner;

/**
 * Print interrupt task thread.
 */
class PrintInterruptTask implements Runnable {
    /**
     * Runs the print interrupt mission off the UI thread, posts the result code, then blocks until
     * the result dialog is closed.
     */
    final ActivityNfcTouchCopyPrintInterrupt printInterrupt;

    PrintInterruptTask(ActivityNfcTouchCopyPrintInterrupt owner) {
        printInterrupt = owner;
    }


    @Override
    public void run() {
        try {
            // Mission
            final MissionRunner mission = new MissionRunner();

            // Execute print interrupt
            printInterrupt.missionResult = mission.printInterrupt(printInterrupt.lastIntent, printInterrupt.controller, printInterrupt.copyParameters);

            // Setup error code to the message handler
            final Message msg = printInterrupt.messageHandler.obtainMessage();
            // missionResult is kept on the activity as well as sent, because the success check after the
            // wait reads it again.
            msg.what = printInterrupt.missionResult.errorCode;

            // Send the message(error code) and wait print interrupt result dialog "OK" button
            synchronized (printInterrupt.lock) {
                // Sent while holding the lock, so the handler cannot notify before this thread waits.
                printInterrupt.messageHandler.sendMessage(msg);
                // Blocks this worker until a dialog listener or the handler's success branch calls
                // notify on the same lock object.
                printInterrupt.lock.wait();
            }

            // If error code is success, finish the activity
            if (printInterrupt.missionResult.errorCode == 0) {
                printInterrupt.finish();
            }
        } catch (Exception e) {
            // If the mission throws before sendMessage, no message reaches the handler, and the
            // thread ends after reporting.
            CrashReporter.getInstance().handleException(Thread.currentThread(), e);
        }
    }
}
