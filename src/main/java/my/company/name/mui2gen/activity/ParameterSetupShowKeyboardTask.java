/*
 * Timer task that asks the input method to bring up the soft keyboard for the favourite name
 * field.
 */
package my.company.name.mui2gen.activity;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.TimerTask;

class ParameterSetupShowKeyboardTask extends TimerTask {
    final ActivityCopyPrepareParameterSetup cpParameterSetup;
    final EditText editTextFavouriteName;

    ParameterSetupShowKeyboardTask(final ActivityCopyPrepareParameterSetup activityCopyPrepareParameterSetup, EditText editTextFavouriteName) {
        this.cpParameterSetup = activityCopyPrepareParameterSetup;
        this.editTextFavouriteName = editTextFavouriteName;
    }

    public void run() {
        // The task runs later on the Timer's thread, not during dialog creation; the service is
        // looked up from the field's own context.
        InputMethodManager inputManager = (InputMethodManager) editTextFavouriteName.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput((EditText) editTextFavouriteName, 0);
    }
}
