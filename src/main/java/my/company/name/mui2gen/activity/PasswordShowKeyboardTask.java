/*
 * Asks the InputMethodManager, taken from the new password field's context, to show the soft
 * keyboard for that field with flags 0. Focus is not checked first.
 */
package my.company.name.mui2gen.activity;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.util.TimerTask;

         class PasswordShowKeyboardTask extends TimerTask {
                 final ActivitySyncAdminPassword passwordActivity; PasswordShowKeyboardTask(ActivitySyncAdminPassword passwordActivity) { this.passwordActivity = passwordActivity; }
                 @Override public void run() { InputMethodManager inputManager = (InputMethodManager)passwordActivity.newPasswordField.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);inputManager.showSoftInput(passwordActivity.newPasswordField,0); }
             }
