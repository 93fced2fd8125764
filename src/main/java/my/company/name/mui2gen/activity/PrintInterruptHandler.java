/*
 * Handles the result code that PrintInterruptTask posts. It plays an error or OK tone, then shows
 * the sync enquiry dialog or an error alert, or finishes the activity and releases the waiting
 * task.
 */
package my.company.name.mui2gen.activity;

import android.media.ToneGenerator;
import android.os.Handler;
import android.os.Message;

import my.company.name.mui2gen.dialog.NfcResponse;

/**
 * Print interrupt message handler.
 */
class PrintInterruptHandler extends Handler
{
    private final ActivityNfcTouchCopyPrintInterrupt activity;

    PrintInterruptHandler(ActivityNfcTouchCopyPrintInterrupt owner)
    {
        activity = owner;
    }

    @Override
    public void handleMessage(Message msg)
    {
        final int errorCode = msg.what;

        // 64000 is singled out from other failures and leads to the sync enquiry dialog instead of
        // a generic error message.
        if (errorCode == 64000) {
            ActivityUtils.toneGenerator.startTone(ToneGenerator.TONE_CDMA_CALLDROP_LITE);
            activity.showSyncEnquireDialog();
        } else if (errorCode != 0) {
            ActivityUtils.toneGenerator.startTone(ToneGenerator.TONE_CDMA_CALLDROP_LITE);
            activity.showAlert(NfcResponse.getErrorMessage(activity.getApplicationContext(), errorCode));
        } else {
            ActivityUtils.toneGenerator.startTone(ToneGenerator.TONE_CDMA_PRESSHOLDKEY_LITE);
            // Only the success path notifies here; on failure the task stays blocked until a
            // dialog listener notifies.
            activity.finish();
            synchronized (activity.lock) {
                activity.lock.notify();
            }
        }
    }
}
