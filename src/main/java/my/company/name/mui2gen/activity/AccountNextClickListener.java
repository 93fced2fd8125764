/*
 * Sends the next-step click to one of three setup screens, chosen by which account-type radio
 * button is checked. Before it opens the multi-account screen, it reloads rows 1 to 10 of the
 * shared user table from the preferences object that each row keeps. It then logs the whole table.
 */
package my.company.name.mui2gen.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import my.company.name.mui2gen.dialog.AccountInfo;

         class AccountNextClickListener implements View.OnClickListener {
                 final ActivitySetupUserAccount accountActivity;
                 AccountNextClickListener(ActivitySetupUserAccount accountActivity) { this.accountActivity = accountActivity; }
                 @Override public void onClick(View v) {
                         // Radio 2 is tested first and radio 3 second. Any other state falls
                         // through to the last branch, including the case where neither is
                         // checked.
                         if(accountActivity.accountTypeRadio2.isChecked()) {
                                 // In this branch only the single-account screen is started, and
                                 // the user table is left as it is.
                                 Intent singleSetup = new Intent(accountActivity, ActivityNfcTouchToAccountSetSingle.class);
                                 accountActivity.startActivity(singleSetup);
                             } else if(accountActivity.accountTypeRadio3.isChecked()) {
                             // Reload each user's stored values from its preferences (slot 4 of the row)
                             for(int k = 1; k <=10; k++) {
                                 // Rows 1 to 10 are refilled and row 0 is not. Defaults are not
                                 // registered, the empty nickname, the matching passwords
                                 // entry and a copy count of 0. passwords needs ten entries
                                 // because k-1 runs from 0 to 9.
                                 ActivityUtils.userTable[k][0] = ((SharedPreferences) ActivityUtils.userTable[k][4]).getBoolean("keyRegisterUser", false);
                                 ActivityUtils.userTable[k][1] = ((SharedPreferences) ActivityUtils.userTable[k][4]).getString("keyNickName", ActivityUtils.nickNameEmpty);
                                 ActivityUtils.userTable[k][2] = ((SharedPreferences) ActivityUtils.userTable[k][4]).getString("keyMultiPwd", AccountInfo.passwords[k-1]);
                                 ActivityUtils.userTable[k][3] = ((SharedPreferences) ActivityUtils.userTable[k][4]).getInt("keyCopyCount", 0);
                             }
                             // The dump walks rows 0 to 10 and columns 0 to 6, so the table needs
                             // at least 11 rows of 7 columns or the indexing throws. Column 2 is
                             // printed as *** instead of its value, and column 4 is printed next
                             // to its spUser label.
                             for(int m=0;m<=10;m++) {
                                 for(int j=0;j<=6;j++) {
                                     if(j==4)Log.e("ActSetupUserAccount","Data.arrayMixMultiUserInfo["+m+"]["+j+"]=spUser"+m+","+ActivityUtils.userTable[m][j]);
                                     else if(j==2)Log.e("ActSetupUserAccount","Data.arrayMixMultiUserInfo["+m+"]["+j+"]=***");
                                     else Log.e("ActSetupUserAccount","Data.arrayMixMultiUserInfo["+m+"]["+j+"]="+ActivityUtils.userTable[m][j]);
                                 }
                             }

                             // The table has already been reloaded and logged when this screen
                             // starts.
                             Intent multiSetup = new Intent(accountActivity, ActivitySetupMultiAccountCollective.class);
                             accountActivity.startActivity(multiSetup);
                         } else {
                             Intent guestSetup = new Intent(accountActivity, ActivityNfcTouchToAccountSetFree.class);
                             accountActivity.startActivity(guestSetup);
                         }
                     }
             }
