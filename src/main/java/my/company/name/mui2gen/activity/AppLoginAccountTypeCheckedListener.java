/*
 * Responds to a change in the checked account-type radio button on the app-login selection screen.
 * It finds the checked button in the activity and logs its text, and changes nothing else.
 */
package my.company.name.mui2gen.activity;

import android.util.Log;
import android.widget.RadioButton;
import android.widget.RadioGroup;

         class AppLoginAccountTypeCheckedListener implements RadioGroup.OnCheckedChangeListener {
                 final ActivityAppLoginAccountTypeSelect appLoginActivity;
         AppLoginAccountTypeCheckedListener(ActivityAppLoginAccountTypeSelect appLoginActivity) { this.appLoginActivity = appLoginActivity; }
         @Override public void onCheckedChanged(RadioGroup group, int checkedId) {
                 RadioButton rbtn = (RadioButton)appLoginActivity.findViewById(checkedId);
                 Log.e("ActAppLoginAts","Select="+rbtn.getText());
             }
         }
