/*
 * Worker body for the network settings screen: it sends the settings through NfcAccountService,
 * hands the result code to the activity's handler on the main thread, and waits on the activity's
 * lock until a dialog button notifies it. Only a zero result then finishes the activity; any
 * exception goes to the crash reporter.
 */
package my.company.name.mui2gen.activity;

import android.os.Message;

import my.company.name.mui2gen.log.CrashReporter;
import my.company.name.mui2gen.result.NfcAccountService;

class NetworkSetRunnable implements Runnable {
    final ActivityNfcTouchToNetworkSet set;

    NetworkSetRunnable(ActivityNfcTouchToNetworkSet set) {
        this.set = set;
    }

    @Override
    public void run() {
        try {
            NfcAccountService service = new NfcAccountService();
            set.result = service.sendNetworkSet(set.intent, set.lifecycleHelper, set.writeWaitMs, set.pollMs, set.timeoutMs, set.commandArray, set);

            // Send handler.
            Message message = set.handler.obtainMessage();
            message.what = set.result.resultCode;
            set.handler.sendMessage(message);

            // Wait for user confirmation.
            synchronized (set.lock) {
                // wait releases the lock's monitor while blocked, letting the dialog listener
                // enter its synchronized block to call notify.
                set.lock.wait();
            }

            if (set.result.resultCode == 0)
                set.finish();
        } catch (Exception e) {
            CrashReporter.getInstance().handleException(Thread.currentThread(), e);
        }
    }
}
