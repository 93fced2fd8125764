package my.company.name.mui2gen.activity;

import android.os.Message;
import android.util.Log;

import my.company.name.mui2gen.result.NfcAccountService;
import my.company.name.mui2gen.log.CrashReporter;

class DashboardWorkerRunnable implements Runnable {
    final ActivityNfcTouchToDashboard activity;

    DashboardWorkerRunnable(ActivityNfcTouchToDashboard activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Reads account info over NFC off the UI thread; msg.what carries the result code and
        // msg.obj the accountInfo that DashboardHandler2 casts to AccountInfo.
        try {
            NfcAccountService nfcAccountService = new NfcAccountService();
            activity.result = nfcAccountService.readAccountInfo(activity.intent, activity.nfcController, activity.writeWaitMs, activity.pollMs, activity.timeoutMs, activity.commandArray, activity);
            Message msg = activity.handler.obtainMessage();
            msg.what = activity.result.resultCode;
            msg.obj = activity.result.accountInfo;
            // wait until the result dialog is closed
            synchronized (activity.lock) {
                // Sent while holding the lock, so the handler cannot notify before this thread waits.
                activity.handler.sendMessage(msg);
                Log.e("MyLog", "ActivityNfcTouchToDashboard,error2");
                // Blocks until a dialog listener or DashboardHandler2's success branch calls notify
                // on the same lock.
                activity.lock.wait();
            }
            // Finishes only when the result code was 0.
            if (activity.result.resultCode == 0) {
                Log.e("MyLog", "ActivityNfcTouchToDashboard,error3");
                activity.finish();
            }
        } catch (Exception e) {
            CrashReporter.getInstance().handleException(Thread.currentThread(), e);
        }
    }
}
