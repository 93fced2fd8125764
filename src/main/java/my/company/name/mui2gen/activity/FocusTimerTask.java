/*
 * TimerTask that asks the input method manager to show the soft keyboard for the given EditText
 * when the timer fires.
 */
package my.company.name.mui2gen.activity;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.TimerTask;

class FocusTimerTask extends TimerTask {

    final ActivityCopyPrepare activity;
    final EditText editText;


    FocusTimerTask(ActivityCopyPrepare activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public void run() {
        InputMethodManager inputManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flags 0 asks for the keyboard with neither the SHOW_IMPLICIT nor the SHOW_FORCED hint.
        inputManager.showSoftInput(editText, 0);

    }
}
