/*
 * Switches the IP address screen to manual mode and places the cursor in the first IP address
 * octet when onComplete is called. manualEntryPending is set first, so if checking the manual
 * button fires the mode change listener, that listener does not run its own focus step.
 */
package my.company.name.mui2gen.activity;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioButton;

class ManualModeIpActivator implements Callback {
    final ActivitySetupNetworkIpAddress activity;

    ManualModeIpActivator(ActivitySetupNetworkIpAddress activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        activity.manualEntryPending = true;

        RadioButton child0 = (RadioButton) activity.ipTypeGroup.getChildAt(0);
        RadioButton child1 = (RadioButton) activity.ipTypeGroup.getChildAt(1);
        child0.setChecked(false);
        // Child 0 is the automatic option and child 1 the manual one.
        child1.setChecked(true);

        activity.ipAddressField1.requestFocus();
        // Selecting all lets the next keystrokes replace the current octet.
        activity.ipAddressField1.selectAll();
        InputMethodManager imm = (InputMethodManager) activity.ipAddressField1.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(activity.ipAddressField1, 0);
    }
}
