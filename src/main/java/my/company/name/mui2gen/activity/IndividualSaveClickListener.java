/*
 * Validates the individual account form and, on any of the three accepted result codes, writes the
 * slot's row of ActivityUtils.userTable and then calls sendCommandToNfc; every other code shows an
 * alert instead. The row at activity.userIndex holds a flag in column 0 (set false in every
 * accepted branch), the name in column 1, the password in column 2 and a copy count in column 3.
 * Column 2 is only ever logged as asterisks.
 */
package my.company.name.mui2gen.activity;

import android.util.Log;
import android.view.View;

import my.company.name.mui2gen.R;
import my.company.name.mui2gen.dialog.AccountInfo;
import my.company.name.mui2gen.dialog.DialogHelper;

/**
 * Callback for save button.
 */
class IndividualSaveClickListener implements View.OnClickListener {
    final ActivitySetupMultiAccountIndividual activity;
    IndividualSaveClickListener(ActivitySetupMultiAccountIndividual activity) { this.activity = activity; }

    @Override
    public void onClick(View arg0) {

        // 检查输入值
        int tmpRetVal = activity.validateInput();
        Log.e("ActSetupMAI","tmpRetVal=" + tmpRetVal);
        // Code 0 stores the empty nickname and the slot's entry from AccountInfo.passwords with
        // copy count 0, ignoring the typed fields.
        if (tmpRetVal == 0) {
            //设定成功 往 数组里写入信息
            ActivityUtils.userTable[activity.userIndex][0] = false;
            ActivityUtils.userTable[activity.userIndex][1] = ActivityUtils.nickNameEmpty;
            // passwords is zero-based, so userIndex 1 reads entry 0.
            ActivityUtils.userTable[activity.userIndex][2] = AccountInfo.passwords[activity.userIndex-1];
            ActivityUtils.userTable[activity.userIndex][3] = 0;
            Log.e("ActSetupMAI", "Data.arrayMixMultiUserInfo["+activity.userIndex+"][1]="+ActivityUtils.userTable[activity.userIndex][1]);
            // the password is not written to the log
            Log.e("ActSetupMAI", "Data.arrayMixMultiUserInfo["+activity.userIndex+"][2]=***");
            Log.e("ActSetupMAI", "Data.arrayMixMultiUserInfo["+activity.userIndex+"][3]="+ActivityUtils.userTable[activity.userIndex][3]);
            // sendCommandToNfc runs only after all four columns are set, in each accepted branch.
            activity.sendCommandToNfc();
        } else if (tmpRetVal == 1) {
            //设定成功 往 数组里写入信息
            ActivityUtils.userTable[activity.userIndex][0] = false;
            // Code 1 takes the trimmed user name and the untrimmed new password; the copy count
            // stays 0 as in code 0.
            ActivityUtils.userTable[activity.userIndex][1] = activity.userNameInput.getText().toString().trim();
            ActivityUtils.userTable[activity.userIndex][2] = activity.newPasswordInput.getText().toString();
            ActivityUtils.userTable[activity.userIndex][3] = 0;
            Log.e("ActSetupMAI", "Data.arrayMixMultiUserInfo["+activity.userIndex+"][1]="+ActivityUtils.userTable[activity.userIndex][1]);
            Log.e("ActSetupMAI", "Data.arrayMixMultiUserInfo["+activity.userIndex+"][2]=***");
            Log.e("ActSetupMAI", "Data.arrayMixMultiUserInfo["+activity.userIndex+"][3]="+ActivityUtils.userTable[activity.userIndex][3]);
            activity.sendCommandToNfc();
        } else if (tmpRetVal == 2) {
            //设定成功 往 数组里写入信息
            ActivityUtils.userTable[activity.userIndex][0] = false;
            ActivityUtils.userTable[activity.userIndex][1] = activity.userNameInput.getText().toString().trim();
            ActivityUtils.userTable[activity.userIndex][2] = activity.newPasswordInput.getText().toString();
            // Only code 2 reads the copy count; Integer.parseInt throws NumberFormatException for
            // text that is not a whole number, such as empty text or 3.5, so this branch expects
            // validateInput to return 2 only for parseable text.
            ActivityUtils.userTable[activity.userIndex][3] = Integer.parseInt(activity.copyCountInput.getText().toString());
            Log.e("ActSetupMAI", "Data.arrayMixMultiUserInfo["+activity.userIndex+"][1]="+ActivityUtils.userTable[activity.userIndex][1]);
            Log.e("ActSetupMAI", "Data.arrayMixMultiUserInfo["+activity.userIndex+"][2]=***");
            Log.e("ActSetupMAI", "Data.arrayMixMultiUserInfo["+activity.userIndex+"][3]="+ActivityUtils.userTable[activity.userIndex][3]);
            activity.sendCommandToNfc();
        }else if (tmpRetVal == -5) {
            DialogHelper.showAlert(activity, activity.getString(R.string.str_alert_msg_input_username_invalid));
        } else if (tmpRetVal == -1) {
            DialogHelper.showAlert(activity, activity.getString(R.string.str_alert_msg_input_correct_username));
        } else if (tmpRetVal == -2) {
            DialogHelper.showAlert(activity, activity.getString(R.string.str_alert_msg_input_correct_password_twice));
        } else if (tmpRetVal == -3) {
            DialogHelper.showAlert(activity, activity.getString(R.string.str_alert_msg_input_correct_password_length));
        } else {
            DialogHelper.showAlert(activity, activity.getString(R.string.str_alert_msg_input_correct_copy_count));
        }
    }
}
