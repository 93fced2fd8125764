package my.company.name.mui2gen.activity;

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
        // A nonzero what is a failure code shown in an alert. Zero saves the filter settings.
        if (message.what != 0) {
            // Show the error.
            AppPreferences.toneGenerator.startTone(95);
            String msg = MrResult.getFailureMessage(filter.getApplicationContext(), message.what);
            filter.showAlertDialog(msg);
        } else {
            AppPreferences.toneGenerator.startTone(90);

            boolean bChecked = filter.ipAddress.equals("0.0.0.0") ? false : true;
            // ipFilterIndexes[7] selects which switch and content keys are written.
            AppPreferences.ipFilterPrefs.edit().putBoolean(AppPreferences.ipFilterSwitchKeys[filter.ipFilterIndexes[7]], bChecked).commit();
            AppPreferences.ipFilterPrefs.edit().putString(AppPreferences.ipFilterContentKeys[filter.ipFilterIndexes[7]], filter.ipAddress).commit();

            filter.onSaveSuccess();
        }
    }
}
