package my.company.name.mui2gen.activity;

import android.os.Message;

import my.company.name.mui2gen.result.NfcAccountService;
import my.company.name.mui2gen.log.CrashReporter;

class CopyWorkerRunnable implements Runnable {
    final ActivityNfcTouchToCopy activity;

    CopyWorkerRunnable(ActivityNfcTouchToCopy activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Runs the NFC copy call off the UI thread; msg.what carries the result code to
        // CopyHandler, 0 meaning success.
        try {
            NfcAccountService nfcAccountService = new NfcAccountService();
            activity.result = nfcAccountService.runCopy(activity.lastIntent, activity.nfcHelper, activity.writeWaitMs, activity.pollMs, activity.timeoutMs, activity.commandBuffer, activity);
            Message msg = activity.handler.obtainMessage();
            msg.what = activity.result.resultCode;
            // wait until the result dialog is closed
            synchronized (activity.lock) {
                // Sent while holding the lock, so the handler cannot notify before this thread waits.
                activity.handler.sendMessage(msg);
                // Blocks until a dialog listener, CopyPrepareDialogCallback or CopyHandler's
                // after-menu branch calls notify on the same lock.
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
