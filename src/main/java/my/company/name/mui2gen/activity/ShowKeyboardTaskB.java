/*
 * Timer task that, when it runs, gets the input method service from the edit field's context and
 * asks it to show the soft keyboard for that field.
 */
package my.company.name.mui2gen.activity;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.TimerTask;

class ShowKeyboardTaskB extends TimerTask {

    private final ActivityJobHistoryParameterSetup activity;
    private final EditText text;

    ShowKeyboardTaskB(ActivityJobHistoryParameterSetup activity, EditText text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        InputMethodManager inputManager = (InputMethodManager) text.
                getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // A flags value of 0 requests no special show behaviour.
        inputManager.showSoftInput(text, 0);
    }
}
