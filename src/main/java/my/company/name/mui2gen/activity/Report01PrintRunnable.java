/*
 * Worker body for the report print screen: it requests the print through NfcAccountService, stores
 * the result on the activity, posts its code to the handler, and blocks on the activity's lock
 * until the handler's dialog is closed. A zero code then finishes the activity; a nonzero code
 * leaves it open.
 */
package my.company.name.mui2gen.activity;

import android.os.Message;

import my.company.name.mui2gen.log.CrashReporter;
import my.company.name.mui2gen.result.NfcAccountService;

class Report01PrintRunnable implements Runnable {
    final ActivityNfcTouchToReport01Print print;

    Report01PrintRunnable(ActivityNfcTouchToReport01Print print) {
        this.print = print;
    }

    @Override
    public void run() {
        try {
            NfcAccountService service = new NfcAccountService();
            print.result = service.requestReportPrint(print.intent, print.lifecycleHelper, print.writeWaitMs, print.pollMs, print.timeoutMs, print.commandArray, print);

            // Send handler.
            Message message = print.handler.obtainMessage();
            message.what = print.result.resultCode;
            print.handler.sendMessage(message);

            // Wait for user confirmation.
            synchronized (print.lock) {
                // Holding the monitor is required for wait; the thread sleeps here until a close
                // callback calls notify on the same lock.
                print.lock.wait();
            }

            if (print.result.resultCode == 0)
                print.finish();
        } catch (Exception e) {
            CrashReporter.getInstance().handleException(Thread.currentThread(), e);
        }
    }
}
