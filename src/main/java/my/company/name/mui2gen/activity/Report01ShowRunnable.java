/*
 * Worker body for the report show screen: it reads the report through NfcAccountService, which
 * also takes a payload timeout, posts the result code to the handler, and waits on the activity's
 * lock until the user closes the result dialog. On a zero code it opens ReportShow01Activity with
 * the payload and finishes this screen.
 */
package my.company.name.mui2gen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import my.company.name.mui2gen.log.CrashReporter;
import my.company.name.mui2gen.result.NfcAccountService;

class Report01ShowRunnable implements Runnable {
    final ActivityNfcTouchToReport01Show show;

    Report01ShowRunnable(ActivityNfcTouchToReport01Show show) {
        this.show = show;
    }

    @Override
    public void run() {
        try {
            NfcAccountService service = new NfcAccountService();
            show.result = service.requestReportShow(show.intent, show.lifecycleHelper, show.writeWaitMs, show.pollMs, show.timeoutMs, show.payloadTimeoutMs,
                    show.commandArray, show);

            // Send handler.
            Message message = show.handler.obtainMessage();
            message.what = show.result.resultCode;
            // The text combines the handshake and report hex strings under headings, with the
            // curly quotes written as Unicode escapes.
            message.obj = "Read success\nResult, Function \u201cShake Hand\u201d\n\n" + show.result.handshakeHex +
                    "\n\nResult, Function \u201cReport Show\u201d, Device Information\n\n" + show.result.reportHex;
            show.handler.sendMessage(message);

            // Wait for user confirmation.
            synchronized (show.lock) {
                show.lock.wait();
            }

            if (show.result.resultCode == 0) {
                Intent intent = new Intent(show, ReportShow01Activity.class);
                Bundle bundle = new Bundle();
                // The payload travels as a Serializable extra under keyReportShow01Buffer, the key
                // the viewer must use to read it back.
                bundle.putSerializable("keyReportShow01Buffer", show.result.payload);
                intent.putExtras(bundle);
                show.startActivity(intent);
                // Finishing after startActivity leaves the viewer in place of this screen, so
                // going back from the viewer skips it.
                show.finish();
            }
        } catch (Exception e) {
            CrashReporter.getInstance().handleException(Thread.currentThread(), e);
        }
    }
}
