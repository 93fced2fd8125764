/*
 * Checks the dealer code shown on the reboot screen's dealer button. It shows one of two error
 * messages or hands a valid code to the activity. Any exception is reported through CrashReporter,
 * so a failure does not escape the click handler.
 */
package my.company.name.mui2gen.activity;

import android.view.View;

import my.company.name.mui2gen.R;
import my.company.name.mui2gen.log.CrashReporter;

class RebootDealerCodeListener implements View.OnClickListener {
    final ActivityFaultRebootMachine activity;

    RebootDealerCodeListener(ActivityFaultRebootMachine act) {
        activity = act;
    }

    public void onClick(View view) {
        try {
            String dealerCode = activity.dealerPhoneButton.getText().toString();
            // Text equal to the dealer-info-empty string gets the empty-code message before any
            // validation runs.
            if (dealerCode.equals(activity.getResources().getString(R.string.str_body_msg_dealer_info_empty))) {
                activity.showErrorMessage(activity.getResources().getString(R.string.str_diag_msg_dealer_code_empty_error));
            } else if (ActivityFaultRebootMachine.isValidDealerCode(dealerCode)) {
                activity.onDealerCodeValid();
            } else {
                activity.showErrorMessage(activity.getResources().getString(R.string.str_diag_msg_dealer_code_invalid_error));
            }
        } catch (Exception ex) {
            // Exceptions from resource lookup or the activity calls above end here, reported with
            // the current thread.
            CrashReporter.getInstance().handleException(Thread.currentThread(), ex);
        }
    }
}
