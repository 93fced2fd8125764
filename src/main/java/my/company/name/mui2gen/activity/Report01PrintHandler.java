/*
 * Shows the outcome of the report print request on the main thread. A nonzero code plays the
 * failure tone, toasts the code in hex and opens an alert with the localized failure message; zero
 * plays the confirm tone and opens a notice that the report is ready to print. Each dialog's close
 * callback notifies the worker waiting on the activity's lock.
 */
package my.company.name.mui2gen.activity;

import android.media.ToneGenerator;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import my.company.name.mui2gen.R;
import my.company.name.mui2gen.dialog2.DarkModeAlertDialog;
import my.company.name.mui2gen.result.MrResult;

class Report01PrintHandler extends Handler {
    final ActivityNfcTouchToReport01Print print;

    Report01PrintHandler(ActivityNfcTouchToReport01Print print) {
        this.print = print;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what != 0) {
            // Show the error.
            ActivityUtils.toneGenerator.startTone(ToneGenerator.TONE_CDMA_CALLDROP_LITE);
            // Example: code 255 toasts "Error: 0xff", since toHexString writes lowercase hex
            // without leading zeros.
            Toast.makeText(print, "Error: 0x" + Integer.toHexString(message.what), Toast.LENGTH_LONG).show();
            DarkModeAlertDialog errorDialog = new DarkModeAlertDialog(print);

            String msg = MrResult.getFailureMessage(print.getApplicationContext(), message.what);
            errorDialog.setMessage(msg);
            errorDialog.setButton(print.getResources().getString(R.string.str_option_msg_close), new Report01PrintCloseCallback(this, errorDialog));
            errorDialog.show();
        } else {
            ActivityUtils.toneGenerator.startTone(ToneGenerator.TONE_CDMA_PRESSHOLDKEY_LITE);
            DarkModeAlertDialog notifyDialog = new DarkModeAlertDialog(print);
            notifyDialog.setMessage(print.getResources().getString(R.string.str_text_ready_to_print_system_setting_report));
            notifyDialog.setButton(print.getResources().getString(R.string.str_option_msg_close), new Report01PrintReadyCallback(this, notifyDialog));
            notifyDialog.show();
        }
    }
}
