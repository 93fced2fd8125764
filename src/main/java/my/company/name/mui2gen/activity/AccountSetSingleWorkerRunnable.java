/*
 * Runs the registration call off the UI thread using lastIntent, the timing fields and
 * commandBuffer. It stores the result on the activity, posts resultCode to the handler, and waits
 * on activity.lock until a dialog listener notifies it. Afterwards it finishes the activity only
 * for code 0. Exceptions, including InterruptedException, are passed to CrashReporter.
 */
package my.company.name.mui2gen.activity;

import android.os.Message;

import my.company.name.mui2gen.result.NfcAccountService;
import my.company.name.mui2gen.log.CrashReporter;

class AccountSetSingleWorkerRunnable implements Runnable {
    final ActivityNfcTouchToAccountSetSingle activity;

    AccountSetSingleWorkerRunnable(ActivityNfcTouchToAccountSetSingle activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            NfcAccountService nfcAccountService = new NfcAccountService();
            activity.result = nfcAccountService.registerAccount(activity.lastIntent, activity.nfcHelper, activity.writeWaitMs, activity.pollMs, activity.timeoutMs, activity.commandBuffer, activity);
            Message msg = activity.handler.obtainMessage();
            msg.what = activity.result.resultCode;
            activity.handler.sendMessage(msg);
            // wait until the result dialog is closed
            synchronized (activity.lock) {
                activity.lock.wait();
            }
            // Failure codes leave the activity open after the wait ends; only success makes this
            // thread call finish.
            if (activity.result.resultCode == 0) {
                activity.finish();
            }
        } catch (Exception e) {
            CrashReporter.getInstance().handleException(Thread.currentThread(), e);
        }
    }
}
