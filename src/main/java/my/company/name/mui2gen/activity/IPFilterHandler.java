/*
 * Runs on the main thread to report the result code that the IP filter worker posts. A nonzero
 * code plays the failure tone and shows the localized failure message; zero plays the confirm
 * tone, saves the filter's on/off state and address under preference keys picked by
 * commandArray[7], and shows the success dialog.
 */
package my.company.name.mui2gen.activity;

import android.media.ToneGenerator;
import android.os.Handler;
import android.os.Message;

import my.company.name.mui2gen.result.MrResult;

class IPFilterHandler extends Handler {
    final ActivityNfcTouchToIPFilter filter;

    IPFilterHandler(ActivityNfcTouchToIPFilter filter) {
        this.filter = filter;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what != 0) {
            // Show the error.
            ActivityUtils.toneGenerator.startTone(ToneGenerator.TONE_CDMA_CALLDROP_LITE);
            String msg = MrResult.getFailureMessage(filter.getApplicationContext(), message.what);
            filter.showAlertDialog(msg);
        } else {
            ActivityUtils.toneGenerator.startTone(ToneGenerator.TONE_CDMA_PRESSHOLDKEY_LITE);

            boolean bChecked = filter.ipFilterCombine.equals("0.0.0.0") ? false : true;
            // commandArray[7] selects which switch and content keys are written.
            ActivityUtils.ipFilterPrefs.edit().putBoolean(ActivityUtils.ipFilterSwitchKeys[filter.commandArray[7]], bChecked).commit();
            ActivityUtils.ipFilterPrefs.edit().putString(ActivityUtils.ipFilterContentKeys[filter.commandArray[7]], filter.ipFilterCombine).commit();

            filter.showSuccessDialog();
        }
    }
}
