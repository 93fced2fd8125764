/*
 * As a TimerTask, asks the input method manager from the user name field's context to show the
 * soft keyboard for that field when run.
 */
package my.company.name.mui2gen.activity;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.util.TimerTask;

/**
 * Task that shows the soft keyboard for the user name input.
 */
class ShowKeyboardTask3 extends TimerTask {
    final ActivitySetupMultiAccountIndividual activity;
    ShowKeyboardTask3(ActivitySetupMultiAccountIndividual activity) { this.activity = activity; }

    @Override
    public void run() {

        InputMethodManager imm = (InputMethodManager) activity.userNameInput.getContext().getSystemService(
            Context.INPUT_METHOD_SERVICE);
        // Flag 0 requests the keyboard without the forced or implicit flags.
        imm.showSoftInput(activity.userNameInput, 0);
    }
}
