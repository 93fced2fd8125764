/*
 * Worker body for the report-04 print screen. It runs the service's print request, stores the
 * result on the activity and posts only the return code to uiHandler. It then waits on the
 * activity's lock until a dialog callback notifies it. A zero code then finishes the activity, and
 * any exception goes to CrashReporter.
 */
package my.company.name.mui2gen.activity;

import android.os.Message;

import my.company.name.mui2gen.log.CrashReporter;
import my.company.name.mui2gen.result.NfcAccountService;

class Report04PrintTask implements Runnable {

    final ActivityNfcTouchToReport04Print activity;

    Report04PrintTask(ActivityNfcTouchToReport04Print activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            NfcAccountService nfc = new NfcAccountService();
            activity.result = nfc.requestReportPrint(activity.lastIntent, activity.nfcReader,
                    activity.writeWaitMs, activity.pollMs,
                    activity.timeoutMs, activity.commandBytes,
                    activity);

            Message msg = activity.uiHandler.obtainMessage();
            // The resultCode field is the return code; 0 means success.
            msg.what = activity.result.resultCode;
            activity.uiHandler.sendMessage(msg);

            synchronized (activity.lock) {
                activity.lock.wait();
            }

            // With a nonzero code the activity stays open after the error dialog closes.
            if (activity.result.resultCode == 0) {
                activity.finish();
            }

        } catch (Exception ex) {
            CrashReporter.getInstance().handleException(Thread.currentThread(), ex);
        }
    }
}
