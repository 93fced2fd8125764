/*
 * Gives feedback for the return code that Report04PrintTask posts, running on the handler's
 * thread. A nonzero code plays a failure tone, toasts the hex code and shows MrResult's failure
 * text in a dialog. Zero plays a confirmation tone and shows the
 * str_text_ready_to_print_error_history_report message. Either dialog's close listener notifies
 * the activity's lock, so the task waits until the user closes it.
 */
package my.company.name.mui2gen.activity;

import android.media.ToneGenerator;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import my.company.name.mui2gen.R;
import my.company.name.mui2gen.dialog2.DarkModeAlertDialog;
import my.company.name.mui2gen.result.MrResult;

class Report04PrintHandler extends Handler {

    final ActivityNfcTouchToReport04Print activity;

    Report04PrintHandler(ActivityNfcTouchToReport04Print activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        // The print task posts only this code, with no obj.
        int returnCode = message.what;

        if (returnCode != 0) {
            ActivityUtils.toneGenerator.startTone(ToneGenerator.TONE_CDMA_CALLDROP_LITE);
            StringBuilder sb = new StringBuilder("Error: 0x");
            // toHexString gives unsigned lowercase hex, so 4096 appears as Error: 0x1000 and -2 as
            // Error: 0xfffffffe.
            sb.append(Integer.toHexString(returnCode));
            Toast.makeText(activity, sb.toString(),
                    Toast.LENGTH_LONG).show();
            DarkModeAlertDialog dialog = new DarkModeAlertDialog(activity);
            dialog.setMessage(MrResult.getFailureMessage(activity.getApplicationContext(),
                    returnCode));
            dialog.setButton(activity.getResources().getString(R.string.str_option_msg_close),
                    new Report04ErrorCloseListener(this, dialog));
            dialog.show();
        } else {
            ActivityUtils.toneGenerator.startTone(ToneGenerator.TONE_CDMA_PRESSHOLDKEY_LITE);
            DarkModeAlertDialog dialog = new DarkModeAlertDialog(activity);
            dialog.setMessage(activity.getResources().getString(R.string.str_text_ready_to_print_error_history_report));
            dialog.setButton(activity.getResources().getString(R.string.str_option_msg_close),
                    new Report04SuccessCloseListener(this, dialog));
            dialog.show();
        }
    }
}
