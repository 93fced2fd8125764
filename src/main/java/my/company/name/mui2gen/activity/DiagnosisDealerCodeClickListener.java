/*
 * Handles a tap on the diagnosis screen's dealer phone button by checking the text shown on it.
 * The empty-dealer placeholder or text that is not a phone number opens the reset-dealer-code
 * dialog with a matching message; a phone number opens the calling dialog.
 */
package my.company.name.mui2gen.activity;

import android.view.View;

import my.company.name.mui2gen.R;
import my.company.name.mui2gen.log.CrashReporter;

class DiagnosisDealerCodeClickListener implements View.OnClickListener {
    final ActivityNfcTouchToDiagnosis diagnosis;

    DiagnosisDealerCodeClickListener(ActivityNfcTouchToDiagnosis diagnosis) {
        this.diagnosis = diagnosis;
    }

    @Override
    public void onClick(View v) {
        try {
            String phoneNumber = diagnosis.dealerPhoneButton.getText().toString();
            // Compared against the localized placeholder string, so the check follows the current
            // resources.
            if (phoneNumber.equals(diagnosis.getResources().getString(R.string.str_body_msg_dealer_info_empty))) {
                String message = diagnosis.getResources().getString(R.string.str_diag_msg_dealer_code_empty_error);
                diagnosis.showResetDealerCodeDialog(message);
                return;
            }
            if (ActivityNfcTouchToDiagnosis.isPhoneNumber(phoneNumber)) {
                diagnosis.showCallingDialog();
                return;
            }

            String message = diagnosis.getResources().getString(R.string.str_diag_msg_dealer_code_invalid_error);
            diagnosis.showResetDealerCodeDialog(message);
        } catch (Exception e) {
            // Any exception is passed to the crash reporter instead of propagating out of the
            // click callback.
            CrashReporter.getInstance().handleException(Thread.currentThread(), e);
        }
    }
}
