/*
 * Timer task that, when run, asks the input method manager to show the soft keyboard for the given
 * EditText. On a java.util.Timer it runs on that timer's background thread.
 */
package my.company.name.mui2gen.activity;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.TimerTask;

class ShowKeyboardTask2
	extends TimerTask
{
	final EditText editText;
	final ActivityJobHistoryParameterSetup activity;
	
	ShowKeyboardTask2(ActivityJobHistoryParameterSetup activity2, EditText editText)
	{
		this.activity = activity2;
		this.editText = editText;
	}

	@Override
	public void run()
	{
		// A flags value of 0 requests neither implicit nor forced display.
		InputMethodManager inputMgr = (InputMethodManager) editText
				.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

		// The service comes from the EditText's own context, so the activity reference is not
		// needed to reach it.
		inputMgr.showSoftInput(editText, 0);
	}
}
