/*
 * Receives the result code posted by AccountSetSingleWorkerRunnable and reacts on this handler's
 * Looper. A nonzero code plays the error tone and shows MrResult's failure text. Zero plays the
 * success tone, saves the SINGLE_ACCOUNT ordinal to ActivityUtils and preferences, and shows the
 * success dialog. The lock is not notified here, so the worker is released only by a dialog
 * listener.
 */
package my.company.name.mui2gen.activity;

import my.company.name.mui2gen.dialog.AccountMode;

import android.media.ToneGenerator;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import my.company.name.mui2gen.result.MrResult;

class AccountSetSingleHandler extends Handler {
    final ActivityNfcTouchToAccountSetSingle activity;

    AccountSetSingleHandler(ActivityNfcTouchToAccountSetSingle activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message mess) {
        // Any nonzero value, 64000 included, is handled as one generic failure.
        if (mess.what != 0) {
            ActivityUtils.toneGenerator.startTone(ToneGenerator.TONE_CDMA_CALLDROP_LITE);
            activity.showAlertDialog(MrResult.getFailureMessage(activity.getApplicationContext(), mess.what));
        } else {
            ActivityUtils.toneGenerator.startTone(ToneGenerator.TONE_CDMA_PRESSHOLDKEY_LITE);
            // On success the SINGLE_MODE ordinal is kept in memory and committed synchronously;
            // reordering AccountMode changes stored values.
            ActivityUtils.appAccountMode = AccountMode.SINGLE_ACCOUNT.ordinal();
            ActivityUtils.accountModePrefs.edit().putInt("keyAppAccountMode", ActivityUtils.appAccountMode).commit();
            Log.e("MyLog", "ActivityNfcTouchToAccountSetSingle,varAppAccountMode=" + ActivityUtils.appAccountMode);
            activity.showSuccessDialog();
        }
    }
}
