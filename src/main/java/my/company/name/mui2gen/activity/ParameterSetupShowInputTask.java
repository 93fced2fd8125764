/*
 * Timer task that asks the input method to show the soft keyboard for the copy quantity field.
 */
package my.company.name.mui2gen.activity;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.TimerTask;

class ParameterSetupShowInputTask extends TimerTask {
    final ActivityCopyPrepareParameterSetup cpParameterSetup;
    final EditText editTextCopyQuantity;

    ParameterSetupShowInputTask(final ActivityCopyPrepareParameterSetup activityCopyPrepareParameterSetup, EditText editTextCopyQuantity) {
        this.cpParameterSetup = activityCopyPrepareParameterSetup;
        this.editTextCopyQuantity = editTextCopyQuantity;
    }

    public void run() {
        // The task runs on the Timer's thread once scheduled, after the dialog setup code; flags 0
        // make a plain show request.
        InputMethodManager inputManager = (InputMethodManager) editTextCopyQuantity.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput((EditText) editTextCopyQuantity, 0);
    }
}
