/*
 * Timer task that requests the soft keyboard for ActivityAppLoginMultiAccount's userCodeField,
 * doing what AccountKeyboardTask does but for that screen's user code input.
 */
package my.company.name.mui2gen.activity;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.util.TimerTask;

class MultiAccountKeyboardTask extends TimerTask {
    final ActivityAppLoginMultiAccount multiAccount;

    MultiAccountKeyboardTask(ActivityAppLoginMultiAccount multiAccount) {
        this.multiAccount = multiAccount;
    }

    @Override
    public void run() {
        InputMethodManager manager =
                ((InputMethodManager) multiAccount.userCodeField.getContext()
                        .getSystemService(
                                Context.INPUT_METHOD_SERVICE));
        // Flag 0 means no extra show options; the manager comes from the field's own context.
        manager.showSoftInput(multiAccount.userCodeField, 0);
    }
}
