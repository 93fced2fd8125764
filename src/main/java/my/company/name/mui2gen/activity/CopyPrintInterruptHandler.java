/*
 * Reacts on this handler's Looper to the result code sent by CopyPrintInterruptWorkerRunnable. Any
 * nonzero code plays the error tone and shows MrResult's failure alert. Zero plays the success
 * tone, notifies the lock and finishes the activity.
 */
package my.company.name.mui2gen.activity;

import android.media.ToneGenerator;
import android.os.Handler;
import android.os.Message;

import my.company.name.mui2gen.result.MrResult;

class CopyPrintInterruptHandler extends Handler {
    final ActivityNfcTouchToCopyPrintInterrupt activity;

    CopyPrintInterruptHandler(ActivityNfcTouchToCopyPrintInterrupt activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message mess) {
        // 64000 is tested separately but gets the same tone and alert as any other nonzero code,
        // without the preference flag CopyHandler stores for it.
        if (mess.what == 64000) {
            ActivityUtils.toneGenerator.startTone(ToneGenerator.TONE_CDMA_CALLDROP_LITE);
            activity.showAlertDialog(MrResult.getFailureMessage(activity.getApplicationContext(), mess.what));
        } else if (mess.what != 0) {
            ActivityUtils.toneGenerator.startTone(ToneGenerator.TONE_CDMA_CALLDROP_LITE);
            activity.showAlertDialog(MrResult.getFailureMessage(activity.getApplicationContext(), mess.what));
        } else {
            ActivityUtils.toneGenerator.startTone(ToneGenerator.TONE_CDMA_PRESSHOLDKEY_LITE);
            // On success the worker is woken and the activity finishes directly from the UI
            // thread.
            synchronized (activity.lock) {
                activity.lock.notify();
            }
            activity.finish();
        }
    }
}
