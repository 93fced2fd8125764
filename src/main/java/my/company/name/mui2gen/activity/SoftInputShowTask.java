/*
 * Timer task that asks the input method service to show the soft keyboard for the given text
 * field.
 */
package my.company.name.mui2gen.activity;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.TimerTask;

class SoftInputShowTask extends TimerTask{
    final ActivityCopyPrepareParameterSetup setup;
    final EditText text;

    SoftInputShowTask(ActivityCopyPrepareParameterSetup activity, EditText editText){
        this.setup = activity;
        this.text = editText;
    }

    @Override
    public void run(){
        InputMethodManager inputManager = (InputMethodManager) text.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 requests the keyboard with no extra show options; the service is looked up from
        // the field's own context.
        inputManager.showSoftInput(text, 0);
    }
}
