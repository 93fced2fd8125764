/*
 * Worker body for the report-02 show screen. It runs the service's handshake and report-show
 * exchange and stores the result on the activity. It then posts the code and a text summary to the
 * activity's handler and waits on the activity's lock until a dialog callback notifies it. Once
 * woken, a zero code opens ReportShow02Activity with the payload and finishes this screen; a
 * nonzero code does nothing more.
 */
package my.company.name.mui2gen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import my.company.name.mui2gen.log.CrashReporter;
import my.company.name.mui2gen.result.NfcAccountService;

class Report02ShowTask implements Runnable {

    final ActivityNfcTouchToReport02Show activity;

    Report02ShowTask(ActivityNfcTouchToReport02Show activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Function "Shake Hand" + "Report Show"
        try {
            NfcAccountService nfc = new NfcAccountService();
            // The exchange blocks this worker thread until it returns, so the UI is reached only
            // through the handler message below.
            activity.result = nfc.requestReportShow(activity.intent, activity.lifecycleHelper,
                    activity.writeWaitMs, activity.pollMs,
                    activity.timeoutMs, activity.payloadTimeoutMs,
                    activity.commandArray, activity);
            Message msg = activity.handler.obtainMessage();
            // The resultCode field is the return code: 0 means success, anything else is
            // shown as an error.
            msg.what = activity.result.resultCode;
            StringBuilder builder = new StringBuilder("Read success");
            builder.append("\n");
            builder.append("Result, Function \u201cShake Hand\u201d");
            builder.append("\n");
            builder.append("\n");
            builder.append(activity.result.handshakeHex);
            builder.append("\n");
            builder.append("\n");
            builder.append("Result, Function \u201cReport Show\u201d, Device Information");
            builder.append("\n");
            builder.append("\n");
            builder.append(activity.result.reportHex);
            msg.obj = builder.toString();
            activity.handler.sendMessage(msg);

            // wait gives up the lock while blocked, so the dialog's close callback can enter the
            // same synchronized block and notify.
            synchronized (activity.lock) {
                activity.lock.wait();
            }

            if (activity.result.resultCode == 0) {
                Intent intent = new Intent(activity, ReportShow02Activity.class);
                Bundle bundle = new Bundle();
                // The payload is stored under keyReportShow02Buffer, and putSerializable needs it
                // to be Serializable.
                bundle.putSerializable("keyReportShow02Buffer", activity.result.payload);
                intent.putExtras(bundle);
                activity.startActivity(intent);
                activity.finish();
            }
        } catch (Exception ex) {
            // Any exception, including InterruptedException from wait, goes to CrashReporter
            // instead of escaping the thread.
            CrashReporter.getInstance().handleException(Thread.currentThread(), ex);
        }
    }
}
