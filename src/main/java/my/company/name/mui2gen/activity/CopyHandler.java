/*
 * Turns the copy worker's result code into UI on this handler's Looper. Code 64000 stores the
 * after-sync-check flag and shows a dark alert whose close button runs CopyPrepareDialogCallback.
 * Other nonzero codes show the standard alert. Zero either shows the side-2 guide or opens the
 * after-menu and wakes the worker.
 */
package my.company.name.mui2gen.activity;

import android.media.ToneGenerator;
import android.os.Handler;
import android.os.Message;

import my.company.name.mui2gen.R;
import my.company.name.mui2gen.dialog2.DarkModeAlertDialog;
import my.company.name.mui2gen.result.MrResult;

class CopyHandler extends Handler {
    final ActivityNfcTouchToCopy activity;

    CopyHandler(ActivityNfcTouchToCopy activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message mess) {
        // 64000 is tested before the general nonzero check; swapping the branches would send it to
        // the plain alert.
        if (mess.what == 64000) {
            ActivityUtils.toneGenerator.startTone(ToneGenerator.TONE_CDMA_CALLDROP_LITE);
            // commit writes synchronously, so the flag is stored before the alert is shown.
            ActivityUtils.afterSyncCheckPrefs.edit().putBoolean("keyFlagAfterSyncCheck", true).commit();
            DarkModeAlertDialog alertDialog = new DarkModeAlertDialog(activity);
            alertDialog.setMessage(MrResult.getFailureMessage(activity.getApplicationContext(), mess.what));
            alertDialog.setButton(activity.getResources().getString(R.string.str_option_msg_close),
                    new CopyPrepareDialogCallback(this,alertDialog));
            alertDialog.show();
        } else if (mess.what != 0) {
            ActivityUtils.toneGenerator.startTone(ToneGenerator.TONE_CDMA_CALLDROP_LITE);
            activity.showAlertDialog(MrResult.getFailureMessage(activity.getApplicationContext(), mess.what));
        } else {
            ActivityUtils.toneGenerator.startTone(ToneGenerator.TONE_CDMA_PRESSHOLDKEY_LITE);
            // A value of -1 at index 7 selects the side-2 guide dialog and leaves the worker
            // waiting on the lock; any other value opens the after-menu and wakes it immediately.
            if (activity.commandBuffer[7] == -1) {
                activity.showSide2GuideDialog();
            } else {
                activity.openAfterMenu();
                synchronized (activity.lock) {
                    activity.lock.notify();
                }
            }
        }
    }
}
