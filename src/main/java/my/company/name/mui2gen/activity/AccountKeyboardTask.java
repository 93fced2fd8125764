/*
 * Timer task that pops up the soft keyboard for ActivityAppLoginAdminAccount's passwordField,
 * getting the InputMethodManager from that field's own context.
 */
package my.company.name.mui2gen.activity;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.util.TimerTask;

class AccountKeyboardTask extends TimerTask {
    final ActivityAppLoginAdminAccount account;

    AccountKeyboardTask(ActivityAppLoginAdminAccount account) {
        this.account = account;
    }

    @Override
    public void run() {
            InputMethodManager keyboard = (InputMethodManager)account.passwordField.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Flags 0 asks for no extra show options, and passing the field makes it the
            // keyboard's target.
            keyboard.showSoftInput(account.passwordField,0);
    }
}
