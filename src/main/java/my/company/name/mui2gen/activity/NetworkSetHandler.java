/*
 * Shows on the main thread the outcome the network-setting worker posts in Message.what: a nonzero
 * code plays the failure tone and opens an alert with its localized message, and zero plays the
 * confirm tone and opens the success dialog.
 */
package my.company.name.mui2gen.activity;

import android.media.ToneGenerator;
import android.os.Handler;
import android.os.Message;

import my.company.name.mui2gen.result.MrResult;

class NetworkSetHandler extends Handler {
    final ActivityNfcTouchToNetworkSet set;

    NetworkSetHandler(ActivityNfcTouchToNetworkSet set) {
        this.set = set;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what != 0) {
            // Show the error.
            ActivityUtils.toneGenerator.startTone(ToneGenerator.TONE_CDMA_CALLDROP_LITE);
            String msg = MrResult.getFailureMessage(set.getApplicationContext(), message.what);
            set.showAlertDialog(msg);
        } else {
            ActivityUtils.toneGenerator.startTone(ToneGenerator.TONE_CDMA_PRESSHOLDKEY_LITE);
            set.showSuccessDialog();
        }
    }
}
