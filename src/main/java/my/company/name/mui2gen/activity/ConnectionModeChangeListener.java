/*
 * Reacts when the user switches between automatic and manual addressing in the radio group of the
 * IP address screen. It identifies the chosen button by comparing its text with the auto and
 * manual option strings. It then dims or brightens the three row labels, and in dark mode hides or
 * shows the manual input area and recolors its rows. It also disables or enables all twelve octet
 * fields. It shares manualEntryPending with the ManualMode activators: they set the flag so this
 * listener skips focusing the first IP field, and switching to automatic clears it.
 */
package my.company.name.mui2gen.activity;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import my.company.name.mui2gen.R;
import my.company.name.mui2gen.dialog.DialogHelper;

class ConnectionModeChangeListener implements RadioGroup.OnCheckedChangeListener {
    final ActivitySetupNetworkIpAddress activity;

    ConnectionModeChangeListener(ActivitySetupNetworkIpAddress activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The checked id is looked up in the whole activity layout. Matching is done on the button
        // text, so the branches work only while the labels equal the option string resources; any
        // other text leaves the screen unchanged.
        RadioButton button = activity.findViewById(checkedId);
        Log.e("ActSetupNetworkIA", "Select=" + button.getText());
        if (button.getText().equals(activity.getString(R.string.str_option_ip_auto))) {
            // 59 FF FF FF
            activity.textViewIpAddress.setTextColor(0x59FFFFFF);
            activity.textViewSubnet.setTextColor(0x59FFFFFF);
            activity.textViewGateway.setTextColor(0x59FFFFFF);

            // Layout visibility and row backgrounds change only in dark mode; otherwise only label
            // colors and field states change.
            if (DialogHelper.darkMode) {
                activity.linearLayoutManualIp.setVisibility(View.INVISIBLE);
                activity.linearLayoutIpAddress1.setBackgroundColor(0xFFACAEB3);
                activity.linearLayoutIpAddress2.setBackgroundColor(0xFFACAEB3);
                activity.linearLayoutIpAddress3.setBackgroundColor(0xFFACAEB3);
            }

            // Disabling does not clear the text, so switching back to manual shows the octets
            // entered before.
            activity.ipAddressField1.setEnabled(false);
            activity.ipAddressField2.setEnabled(false);
            activity.ipAddressField3.setEnabled(false);
            activity.ipAddressField4.setEnabled(false);
            activity.subnetField1.setEnabled(false);
            activity.subnetField2.setEnabled(false);
            activity.subnetField3.setEnabled(false);
            activity.subnetField4.setEnabled(false);
            activity.gatewayField1.setEnabled(false);
            activity.gatewayField2.setEnabled(false);
            activity.gatewayField3.setEnabled(false);
            activity.gatewayField4.setEnabled(false);

            // Focus is cleared from every field so that no disabled field keeps keyboard focus.
            activity.ipAddressField1.clearFocus();
            activity.ipAddressField2.clearFocus();
            activity.ipAddressField3.clearFocus();
            activity.ipAddressField4.clearFocus();
            activity.subnetField1.clearFocus();
            activity.subnetField2.clearFocus();
            activity.subnetField3.clearFocus();
            activity.subnetField4.clearFocus();
            activity.gatewayField1.clearFocus();
            activity.gatewayField2.clearFocus();
            activity.gatewayField3.clearFocus();
            activity.gatewayField4.clearFocus();

            // Hide the cursor in every non-empty field
            if (activity.ipAddressField1.length() != 0)
                activity.ipAddressField1.setCursorVisible(false);
            if (activity.ipAddressField2.length() != 0)
                activity.ipAddressField2.setCursorVisible(false);
            if (activity.ipAddressField3.length() != 0)
                activity.ipAddressField3.setCursorVisible(false);
            if (activity.ipAddressField4.length() != 0)
                activity.ipAddressField4.setCursorVisible(false);
            if (activity.subnetField1.length() != 0)
                activity.subnetField1.setCursorVisible(false);
            if (activity.subnetField2.length() != 0)
                activity.subnetField2.setCursorVisible(false);
            if (activity.subnetField3.length() != 0)
                activity.subnetField3.setCursorVisible(false);
            if (activity.subnetField4.length() != 0)
                activity.subnetField4.setCursorVisible(false);
            if (activity.gatewayField1.length() != 0)
                activity.gatewayField1.setCursorVisible(false);
            if (activity.gatewayField2.length() != 0)
                activity.gatewayField2.setCursorVisible(false);
            if (activity.gatewayField3.length() != 0)
                activity.gatewayField3.setCursorVisible(false);
            if (activity.gatewayField4.length() != 0)
                activity.gatewayField4.setCursorVisible(false);
            // Clearing the flag means a later switch to manual by the user will again focus the
            // first IP field and open the keyboard.
            activity.manualEntryPending = false;
        } else if (button.getText().equals(activity.getString(R.string.str_option_ip_manual))) {
            // FF FF FF FF
            activity.textViewIpAddress.setTextColor(0xFFFFFFFF);
            activity.textViewSubnet.setTextColor(0xFFFFFFFF);
            activity.textViewGateway.setTextColor(0xFFFFFFFF);

            if (DialogHelper.darkMode) {
                activity.linearLayoutManualIp.setVisibility(View.VISIBLE);
                activity.linearLayoutIpAddress1.setBackgroundColor(0xFF000000);
                activity.linearLayoutIpAddress2.setBackgroundColor(0xFF000000);
                activity.linearLayoutIpAddress3.setBackgroundColor(0xFF000000);
            }

            activity.ipAddressField1.setEnabled(true);
            activity.ipAddressField2.setEnabled(true);
            activity.ipAddressField3.setEnabled(true);
            activity.ipAddressField4.setEnabled(true);
            activity.subnetField1.setEnabled(true);
            activity.subnetField2.setEnabled(true);
            activity.subnetField3.setEnabled(true);
            activity.subnetField4.setEnabled(true);
            activity.gatewayField1.setEnabled(true);
            activity.gatewayField2.setEnabled(true);
            activity.gatewayField3.setEnabled(true);
            activity.gatewayField4.setEnabled(true);
            // When an activator has set manualEntryPending before checking this button, it chooses
            // the field to focus itself, so this default focus on the first IP octet is skipped.
            if (!activity.manualEntryPending) {
                activity.ipAddressField1.requestFocus();
                // selectAll makes the next keystrokes replace the current octet. showSoftInput
                // with flags 0 asks the input method to show the keyboard for that field.
                activity.ipAddressField1.selectAll();
                InputMethodManager imm = (InputMethodManager) activity.ipAddressField1.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(activity.ipAddressField1, 0);
            }
        }
    }
}
