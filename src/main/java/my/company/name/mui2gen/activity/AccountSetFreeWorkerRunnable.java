/*
 * Runs the account registration call off the UI thread and stores the result on the activity. It
 * then posts resultCode to the activity's handler, blocks on activity.lock until a dialog listener
 * notifies it, and finishes the activity only when the code was 0. Any exception, including an
 * InterruptedException from wait, goes to CrashReporter.
 */
package my.company.name.mui2gen.activity;

import android.os.Message;

import my.company.name.mui2gen.result.NfcAccountService;
import my.company.name.mui2gen.log.CrashReporter;

class AccountSetFreeWorkerRunnable implements Runnable {
    final ActivityNfcTouchToAccountSetFree activity;

    AccountSetFreeWorkerRunnable(ActivityNfcTouchToAccountSetFree activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            NfcAccountService nfcAccountService = new NfcAccountService();
            activity.result = nfcAccountService.registerAccount(activity.intent, activity.nfcHelper, activity.writeWaitMs, activity.pollMs, activity.timeoutMs, activity.commandArray, activity);
            Message msg = activity.handler.obtainMessage();
            msg.what = activity.result.resultCode;
            activity.handler.sendMessage(msg);
            // wait until the result dialog is closed
            synchronized (activity.lock) {
                activity.lock.wait();
            }
            // A nonzero code leaves the activity running after the worker wakes; only success
            // finishes it from this thread.
            if (activity.result.resultCode == 0) {
                activity.finish();
            }
        } catch (Exception e) {
            CrashReporter.getInstance().handleException(Thread.currentThread(), e);
        }
    }
}
