package my.company.name.mui2gen.activity;

import android.os.Message;

import my.company.name.mui2gen.result.NfcAccountService;
import my.company.name.mui2gen.log.CrashReporter;

class CopyPrintInterruptWorkerRunnable implements Runnable {
    final ActivityNfcTouchToCopyPrintInterrupt activity;

    CopyPrintInterruptWorkerRunnable(ActivityNfcTouchToCopyPrintInterrupt activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Runs the NFC copy call off the UI thread with this activity's delays and commandArray;
        // msg.what carries the result code, 0 for success.
        try {
            NfcAccountService nfcAccountService = new NfcAccountService();
            activity.result = nfcAccountService.runCopy(activity.intent, activity.nfcController, activity.writeWaitMs, activity.pollMs, activity.timeoutMs, activity.commandArray, activity);
            Message msg = activity.handler.obtainMessage();
            msg.what = activity.result.resultCode;
            // wait until the result dialog is closed
            synchronized (activity.lock) {
                // Sent while holding the lock, so the handler cannot notify before this thread waits.
                activity.handler.sendMessage(msg);
                // Blocks until CopyPrintInterruptDismissListener or CopyPrintInterruptHandler on
                // success calls notify on the same lock.
                activity.lock.wait();
            }
            // Finishes only on success; after a failure code the activity stays open.
            if (activity.result.resultCode == 0) {
                activity.finish();
            }
        } catch (Exception e) {
            CrashReporter.getInstance().handleException(Thread.currentThread(), e);
        }
    }
}
