/*
 * On save, asks the individual IP filter activity to validate the four fields and acts on the code
 * it returns. A code of -1 shows an alert asking for a correct IP address, 0 sends the filter
 * command with false, and any other value sends it with true.
 */
package my.company.name.mui2gen.activity;

import android.view.View;

import my.company.name.mui2gen.R;
import my.company.name.mui2gen.dialog.DialogHelper;

                 class IpFilterSaveClickListener implements View.OnClickListener { final ActivitySetupNetworkIpFilterIndividual individualActivity; IpFilterSaveClickListener(ActivitySetupNetworkIpFilterIndividual individualActivity) { this.individualActivity = individualActivity; }
                         @Override public void onClick(View v) {
                                 int intOxFlag = individualActivity.validateIpInput();
                                 if (intOxFlag == -1) {
                                         DialogHelper.showAlert(individualActivity, individualActivity.getString(R.string.str_alert_msg_input_correct_ip_address));
                                     } else if (intOxFlag == 0) {
                                     individualActivity.sendIpFilterCommand(false);
                                 } else {
                                     individualActivity.sendIpFilterCommand(true);
                                 }
                             }
                     }
