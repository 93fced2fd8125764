/*
 * Switches the IP address screen to manual mode and places the cursor in the first subnet octet
 * when onComplete is called. manualEntryPending is set first, so if checking the manual button
 * fires the mode change listener, that listener does not move focus to the first IP field.
 */
package my.company.name.mui2gen.activity;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioButton;

class ManualModeSubnetActivator implements Callback {
    final ActivitySetupNetworkIpAddress activity;

    ManualModeSubnetActivator(ActivitySetupNetworkIpAddress activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        activity.manualEntryPending = true;

        RadioButton child0 = (RadioButton) activity.ipTypeGroup.getChildAt(0);
        RadioButton child1 = (RadioButton) activity.ipTypeGroup.getChildAt(1);
        child0.setChecked(false);
        // Child 1 is the manual option.
        child1.setChecked(true);

        activity.subnetField1.requestFocus();
        // Selecting all lets new digits replace the octet.
        activity.subnetField1.selectAll();
        InputMethodManager imm = (InputMethodManager) activity.subnetField1.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(activity.subnetField1, 0);
    }
}
