/*
 * Checks and applies the addressing choice on the IP address setup screen when its button is
 * tapped. The first radio child of ipTypeGroup means automatic addressing and the second means
 * manual. The choice is recorded in the shared ActivityUtils flag and its preferences. For manual
 * mode the listener also checks the twelve octet fields, builds dotted strings for address, subnet
 * and gateway, and stores them. It then calls sendConfigCommand with true for automatic or false
 * for manual. Invalid manual input stops at an alert, and nothing is stored or sent.
 */
package my.company.name.mui2gen.activity;

import android.util.Log;
import android.view.View;
import android.widget.RadioButton;

import my.company.name.mui2gen.R;
import my.company.name.mui2gen.dialog.DialogHelper;

class ApplyIpSettingsClickListener implements View.OnClickListener {
    final ActivitySetupNetworkIpAddress activity;

    ApplyIpSettingsClickListener(ActivitySetupNetworkIpAddress activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The code relies on layout order: child 0 is the automatic option and child 1 the manual
        // one. If neither is checked, the tap does nothing.
        RadioButton button0 = (RadioButton) activity.ipTypeGroup.getChildAt(0);
        RadioButton button1 = (RadioButton) activity.ipTypeGroup.getChildAt(1);
        if (button0.isChecked()) {
            Log.e("ActSetupNetworkIA", "Select=" + button0.getText());
            ActivityUtils.manualIpAddress = false;
            // The static flag is set first and then persisted with commit, which writes
            // synchronously, so the stored value matches memory before sendConfigCommand runs.
            ActivityUtils.flagPrefs.edit().putBoolean("keyFlagManualIpAddress", ActivityUtils.manualIpAddress).commit();
            activity.sendConfigCommand(true);

        } else if (button1.isChecked()) {
            // If any of the twelve fields is empty, the general network parameter alert is shown
            // before any text is parsed.
            if (activity.ipAddressField1.getText().toString().length() != 0
                    && activity.ipAddressField2.getText().toString().length() != 0
                    && activity.ipAddressField3.getText().toString().length() != 0
                    && activity.ipAddressField4.getText().toString().length() != 0
                    && activity.subnetField1.getText().toString().length() != 0
                    && activity.subnetField2.getText().toString().length() != 0
                    && activity.subnetField3.getText().toString().length() != 0
                    && activity.subnetField4.getText().toString().length() != 0
                    && activity.gatewayField1.getText().toString().length() != 0
                    && activity.gatewayField2.getText().toString().length() != 0
                    && activity.gatewayField3.getText().toString().length() != 0
                    && activity.gatewayField4.getText().toString().length() != 0) {
                if (Integer.parseInt(activity.ipAddressField1.getText().toString()) <= 255
                        && Integer.parseInt(activity.ipAddressField2.getText().toString()) <= 255
                        && Integer.parseInt(activity.ipAddressField3.getText().toString()) <= 255
                        && Integer.parseInt(activity.ipAddressField4.getText().toString()) <= 255) {
                    if (Integer.parseInt(activity.subnetField1.getText().toString()) <= 255
                            && Integer.parseInt(activity.subnetField2.getText().toString()) <= 255
                            && Integer.parseInt(activity.subnetField3.getText().toString()) <= 255
                            && Integer.parseInt(activity.subnetField4.getText().toString()) <= 255) {
                        if (Integer.parseInt(activity.gatewayField1.getText().toString()) <= 255
                                && Integer.parseInt(activity.gatewayField2.getText().toString()) <= 255
                                && Integer.parseInt(activity.gatewayField3.getText().toString()) <= 255
                                && Integer.parseInt(activity.gatewayField4.getText().toString()) <= 255) {
                            // Each octet is parsed before joining, which drops leading zeros. For
                            // example, fields 192, 168, 001 and 010 are stored as 192.168.1.10.
                            String ipAddress = Integer.parseInt(activity.ipAddressField1.getText().toString()) + "." +
                                    Integer.parseInt(activity.ipAddressField2.getText().toString()) + "." +
                                    Integer.parseInt(activity.ipAddressField3.getText().toString()) + "." +
                                    Integer.parseInt(activity.ipAddressField4.getText().toString());
                            // Each string is committed under its own key. All three are written
                            // before the manual flag changes and before the command is sent.
                            ActivityUtils.manualNetworkPrefs.edit().putString("keyIpAddress", ipAddress).commit();
                            Log.e("ActSetupNetworkIA", "IpAddress:" + ipAddress);

                            String subnet = Integer.parseInt(activity.subnetField1.getText().toString()) + "." +
                                    Integer.parseInt(activity.subnetField2.getText().toString()) + "." +
                                    Integer.parseInt(activity.subnetField3.getText().toString()) + "." +
                                    Integer.parseInt(activity.subnetField4.getText().toString());
                            ActivityUtils.manualNetworkPrefs.edit().putString("keySubnet", subnet).commit();
                            Log.e("ActSetupNetworkIA", "Subnet:" + subnet);

                            String gateway = Integer.parseInt(activity.gatewayField1.getText().toString()) + "." +
                                    Integer.parseInt(activity.gatewayField2.getText().toString()) + "." +
                                    Integer.parseInt(activity.gatewayField3.getText().toString()) + "." +
                                    Integer.parseInt(activity.gatewayField4.getText().toString());
                            ActivityUtils.manualNetworkPrefs.edit().putString("keyGateway", gateway).commit();
                            Log.e("ActSetupNetworkIA", "Gateway:" + gateway);

                            Log.e("ActSetupNetworkIA", "Select=" + button1.getText());
                            // The manual flag is persisted only after all three addresses are
                            // stored, and sendConfigCommand(false) runs after that.
                            ActivityUtils.manualIpAddress = true;
                            ActivityUtils.flagPrefs.edit().putBoolean("keyFlagManualIpAddress", ActivityUtils.manualIpAddress).commit();
                            activity.sendConfigCommand(false);
                        } else
                            DialogHelper.showAlert(activity, activity.getString(R.string.str_alert_msg_input_correct_gateway_address));
                    } else {
                        DialogHelper.showAlert(activity, activity.getString(R.string.str_alert_msg_input_correct_subnet_mask));
                    }
                } else
                    DialogHelper.showAlert(activity, activity.getString(R.string.str_alert_msg_input_correct_ip_address));
            } else
                DialogHelper.showAlert(activity, activity.getString(R.string.str_alert_msg_input_correct_network_parameter));
        }
    }
}
