/*
 * Worker body for the IP filter screen: it sends the filter command through NfcAccountService,
 * posts the result code to the activity's handler for display, then blocks on the activity's lock
 * until a dialog button calls notify. The activity closes after that only when the result code is
 * zero.
 */
package my.company.name.mui2gen.activity;

import android.os.Message;

import my.company.name.mui2gen.log.CrashReporter;
import my.company.name.mui2gen.result.NfcAccountService;

class IPFilterSendRunnable implements Runnable {
    final ActivityNfcTouchToIPFilter filter;

    IPFilterSendRunnable(ActivityNfcTouchToIPFilter filter) {
        this.filter = filter;
    }

    @Override
    public void run() {
        try {
            NfcAccountService service = new NfcAccountService();
            // The result is stored on the activity, and the worker reads its resultCode again
            // after the wait.
            filter.result = service.sendIpFilter(filter.intent, filter.lifecycleHelper, filter.writeWaitMs, filter.pollMs, filter.timeoutMs, filter.commandArray, filter);

            // Send handler.
            Message message = filter.handler.obtainMessage();
            message.what = filter.result.resultCode;
            filter.handler.sendMessage(message);

            // Wait for user confirmation.
            synchronized (filter.lock) {
                filter.lock.wait();
            }

            if (filter.result.resultCode == 0)
                filter.finish();
        } catch (Exception e) {
            CrashReporter.getInstance().handleException(Thread.currentThread(), e);
        }
    }
}
