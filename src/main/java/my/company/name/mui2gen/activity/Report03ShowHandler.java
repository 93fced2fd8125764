/*
 * Shows the outcome of Report03ShowTask on the handler's thread, reading the return code from the
 * posted message. A nonzero code plays a failure tone, toasts the code in hex and opens a dialog
 * with MrResult's failure text. Zero plays a confirmation tone and opens the
 * str_already_got_machine_info dialog. Closing either dialog notifies the activity's lock, which
 * is what releases the waiting task.
 */
package my.company.name.mui2gen.activity;

import android.media.ToneGenerator;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import my.company.name.mui2gen.R;
import my.company.name.mui2gen.dialog2.DarkModeAlertDialog;
import my.company.name.mui2gen.result.MrResult;

class Report03ShowHandler extends Handler {

    final ActivityNfcTouchToReport03Show activity;

    Report03ShowHandler(ActivityNfcTouchToReport03Show activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        // Only what drives this handler; the summary string the task places in obj is ignored.
        int returnCode = message.what;

        if (returnCode != 0) {
            ActivityUtils.toneGenerator.startTone(ToneGenerator.TONE_CDMA_CALLDROP_LITE);
            StringBuilder sb = new StringBuilder("Error: 0x");
            // The code is printed as unsigned lowercase hex, for example 255 as Error: 0xff and a
            // negative code as eight hex digits.
            sb.append(Integer.toHexString(returnCode));
            Toast.makeText(activity, sb.toString(),
                    Toast.LENGTH_LONG).show();
            DarkModeAlertDialog dialog = new DarkModeAlertDialog(activity);
            dialog.setMessage(MrResult.getFailureMessage(activity.getApplicationContext(),
                    returnCode));
            dialog.setButton(activity.getResources().getString(R.string.str_option_msg_close),
                    new Report03ErrorCloseListener(this, dialog));
            dialog.show();
        } else {
            ActivityUtils.toneGenerator.startTone(ToneGenerator.TONE_CDMA_PRESSHOLDKEY_LITE);
            DarkModeAlertDialog dialog = new DarkModeAlertDialog(activity);
            dialog.setMessage(activity.getResources().getString(R.string.str_already_got_machine_info));
            dialog.setButton(activity.getResources().getString(R.string.str_option_msg_close),
                    new Report03SuccessCloseListener(this, dialog));
            dialog.show();
        }
    }
}
