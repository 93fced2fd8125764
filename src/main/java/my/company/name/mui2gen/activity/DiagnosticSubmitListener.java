/*
 * When submit is clicked, checks the dealer phone number shown on the diagnostic screen's button.
 * It then opens either the call dialog or a dealer-code reset dialog with one of two error
 * messages.
 */
package my.company.name.mui2gen.activity;

import android.view.View;

import my.company.name.mui2gen.R;
import my.company.name.mui2gen.log.CrashReporter;

class DiagnosticSubmitListener implements View.OnClickListener
{
    final ActivityNfcTouchDiagnostic diagnostic;

    DiagnosticSubmitListener(ActivityNfcTouchDiagnostic owner)
    {
        diagnostic = owner;
    }

    @Override
    public void onClick(View v)
    {
        try {
            final String phoneNumber = diagnostic.dealerPhoneButton.getText().toString();

            // Placeholder text means no dealer number is set; that case gets its own message and
            // is checked before the format test.
            if (phoneNumber.equals(diagnostic.getResources().getString(R.string.str_body_msg_dealer_info_empty))) {
                // Check whether phone number is empty flag
                diagnostic.showResetDealerCodeDialog(diagnostic.getResources().getString(R.string.str_diag_msg_dealer_code_empty_error));
            } else if (ActivityNfcTouchDiagnostic.isValidPhoneNumber(phoneNumber)) {
                // Show dialog
                diagnostic.showCallDialog();
            } else {
                diagnostic.showResetDealerCodeDialog(diagnostic.getResources().getString(R.string.str_diag_msg_dealer_code_invalid_error));
            }
        } catch (Exception e) {
            // Any exception from resources or the dialogs is reported to CrashReporter instead of
            // leaving the click handler.
            CrashReporter.getInstance().handleException(Thread.currentThread(), e);
        }
    }
}
