/*
 * Shows the outcome of the report read on the main thread. A nonzero code plays the failure tone,
 * toasts the code in hex and opens an alert with the localized failure message; zero plays the
 * confirm tone and opens a notice that the machine information was read. Both dialogs' close
 * callbacks wake the worker waiting on the activity's lock.
 */
package my.company.name.mui2gen.activity;

import android.media.ToneGenerator;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import my.company.name.mui2gen.R;
import my.company.name.mui2gen.dialog2.DarkModeAlertDialog;
import my.company.name.mui2gen.result.MrResult;

class Report01ShowHandler extends Handler {
    final ActivityNfcTouchToReport01Show show;

    Report01ShowHandler(ActivityNfcTouchToReport01Show show) {
        this.show = show;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what != 0) {
            // Show the error.
            ActivityUtils.toneGenerator.startTone(ToneGenerator.TONE_CDMA_CALLDROP_LITE);
            // Example: code 16 appears as "Error: 0x10".
            Toast.makeText(show, "Error: 0x" + Integer.toHexString(message.what), Toast.LENGTH_LONG).show();
            DarkModeAlertDialog errorDialog = new DarkModeAlertDialog(show);

            String msg = MrResult.getFailureMessage(show.getApplicationContext(), message.what);
            errorDialog.setMessage(msg);
            errorDialog.setButton(show.getResources().getString(R.string.str_option_msg_close), new Report01ShowErrorCloseCallback(this, errorDialog));
            errorDialog.show();
        } else {
            ActivityUtils.toneGenerator.startTone(ToneGenerator.TONE_CDMA_PRESSHOLDKEY_LITE);
            DarkModeAlertDialog notifyDialog = new DarkModeAlertDialog(show);
            notifyDialog.setMessage(show.getResources().getString(R.string.str_already_got_machine_info));
            notifyDialog.setButton(show.getResources().getString(R.string.str_option_msg_close), new Report01ShowReadyCloseCallback(this, notifyDialog));
            notifyDialog.show();
        }
    }
}
