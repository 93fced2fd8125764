/*
 * Restyles and relabels the activity's confirm button each time the checked account-type radio
 * button changes. The case is chosen by comparing the checked button's visible text with two
 * string resources. The dialog helper's darkMode flag then picks between a dark-theme drawable and
 * a light selector. Only the confirm button's background, text color and label are changed.
 */
package my.company.name.mui2gen.activity;

import android.graphics.Color;
import android.util.Log;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import my.company.name.mui2gen.R;
import my.company.name.mui2gen.dialog.DialogHelper;

         class AccountTypeCheckedListener implements RadioGroup.OnCheckedChangeListener {
                 final ActivitySetupUserAccount accountActivity;
         AccountTypeCheckedListener(ActivitySetupUserAccount accountActivity) { this.accountActivity = accountActivity; }
         @Override public void onCheckedChanged(RadioGroup group, int checkedId) {
                 // The checked id is looked up on the whole activity, so it must name a
                 // RadioButton in the activity's layout for the cast and getText to work.
                 RadioButton rbtn2 = (RadioButton)accountActivity.findViewById(checkedId);
                 // Matching uses the displayed text, so the comparison follows the current
                 // locale's strings. Text that matches neither resource falls into the last
                 // branch.
                 if(rbtn2.getText().equals(accountActivity.getResources().getString(R.string.str_option_title_single_account))) {
                         if(DialogHelper.darkMode) {
                                 accountActivity.confirmButton.setBackgroundResource(R.drawable.v2_dark_theme_button_selector_1primary);
                                 accountActivity.confirmButton.setTextColor(Color.WHITE);
                             } else { accountActivity.confirmButton.setBackgroundResource(R.drawable.selector_option_btn_green);
                             accountActivity.confirmButton.setTextColor(Color.WHITE); }
                         accountActivity.confirmButton.setText(accountActivity.getString(R.string.str_option_title_non_multiple_account_login));
                     } else if(rbtn2.getText().equals(accountActivity.getResources().getString(R.string.str_option_title_multiple_account))) {
                         if(DialogHelper.darkMode) {
                                 accountActivity.confirmButton.setBackgroundResource(R.drawable.v2_dark_theme_button_selector_2secondary);
                                 accountActivity.confirmButton.setTextColor(Color.parseColor("#FF37C6D9"));
                             } else {
                             accountActivity.confirmButton.setBackgroundResource(R.drawable.selector_option_btn_darkgrey);
                             accountActivity.confirmButton.setTextColor(Color.WHITE);
                         }
                         accountActivity.confirmButton.setText(accountActivity.getString(R.string.str_option_title_watch_all_multiple_account));
                     } else {
                         if(DialogHelper.darkMode) {
                                 accountActivity.confirmButton.setBackgroundResource(R.drawable.v2_dark_theme_button_selector_1primary);
                                 accountActivity.confirmButton.setTextColor(Color.WHITE);
                             } else { accountActivity.confirmButton.setBackgroundResource(R.drawable.selector_option_btn_green);
                             accountActivity.confirmButton.setTextColor(Color.WHITE); }
                         accountActivity.confirmButton.setText(accountActivity.getString(R.string.str_option_title_non_multiple_account_login));
                     }
                 Log.e("ActSetupUserAccount","Select=" + rbtn2.getText());
             }
         }
