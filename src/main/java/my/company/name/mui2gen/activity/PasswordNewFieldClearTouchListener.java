/*
 * Lets the new password field be emptied by releasing a touch on its right-hand drawable. Only the
 * activity's field is read; the view argument is ignored.
 */
package my.company.name.mui2gen.activity;

import android.view.MotionEvent;
import android.view.View;

         class PasswordNewFieldClearTouchListener implements View.OnTouchListener { final ActivitySyncAdminPassword passwordActivity; PasswordNewFieldClearTouchListener(ActivitySyncAdminPassword passwordActivity) { this.passwordActivity = passwordActivity; }
                 @Override public boolean onTouch(View v, MotionEvent event) {
                         if(passwordActivity.newPasswordField.getCompoundDrawables()[2]==null) return false;
                         if(event.getAction() != MotionEvent.ACTION_UP) return false;
                         // A release counts only right of width minus right padding minus icon
                         // width. Example: 300 − 12 − 36 means x must exceed 252. Returning false
                         // keeps the field's own touch handling.
                         if(event.getX() > passwordActivity.newPasswordField.getWidth()
                                 -passwordActivity.newPasswordField.getPaddingRight()-passwordActivity.newPasswordField.getCompoundDrawables()[2].getIntrinsicWidth()) {
                             passwordActivity.newPasswordField.setText("");
                         } return false;
                     }
             }
