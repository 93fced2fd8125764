/*
 * Edits one slot of the shared ActivityUtils.userTable (user name, password and copy limit) and
 * can pack that slot into a 99-byte command for an NFC activity. onCreate picks the slot from the
 * "deliverUserCode" intent extra. onStart binds the views and listeners and fills the form once
 * through loadUserInfo. onBackPressed runs validateInput and either writes the form back into the
 * table and finishes, or shows an alert and stays open. Table columns used are 0 (a flag set to
 * false on every save), 1 name, 2 password, 3 copy count with 0 meaning no limit, and 5 the title
 * text.
 */
package my.company.name.mui2gen.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.Timer;

import my.company.name.mui2gen.R;
import my.company.name.mui2gen.dialog.AccountInfo;
import my.company.name.mui2gen.dialog.DialogHelper;
import my.company.name.mui2gen.log.CrashReporter;
import my.company.name.mui2gen.nfc.ActivityLifecycleHelper;

public class ActivitySetupMultiAccountIndividual extends Activity {
    /**************************************************
     ************************------------------------**************************
     STATIC VARIABLE DECLARATIONS START HERE
     ************************------------------------**************************
     **************************************************/

    /**
     * current instance of this activity
     */
    public static ActivitySetupMultiAccountIndividual currentActivity = null;

    /**************************************************
     ************************------------------------**************************
     INSTANCE VARIABLE DECLARATIONS START HERE
     ************************------------------------**************************
     **************************************************/

    private ActivityLifecycleHelper lifecycleHelper;

    /**
     * Name and the two password entries; validateInput and onBackPressed read them directly, so
     * they must be bound in onStart before either runs.
     */
    EditText userNameInput;
    EditText newPasswordInput;
    EditText confirmPasswordInput;

    /**
     * Taken from the radio group by child position in onStart; exactly one of them being checked
     * decides between result codes 1 and 2 in validateInput.
     */
    RadioButton noCopyCountRadio;
    RadioButton copyCountRadio;
    /**
     * Assigned only when DialogHelper.darkMode is set and stays null otherwise, which is why every
     * visibility change on it is guarded by that flag.
     */
    LinearLayout copyCountLayout;

    EditText copyCountInput;
    /**
     * Shows the same text as copyCountInput; loadUserInfo always writes both together.
     */
    TextView copyCountLabel;
    TextView unitLabel;

    /**
     * One-based row index into ActivityUtils.userTable, replaced in onCreate by the intent extra;
     * code that needs a zero-based index subtracts one, e.g. slot 3 becomes 2 in
     * AccountInfo.passwords and in the command bytes.
     */
    int userIndex = 1; /* default user index */

    /**
     * Set once the form has been filled from userTable, so later onStart calls keep the edits.
     */
    private boolean userInfoLoaded = false;

    /**
     * Created once per instance and attached to copyCountInput in onStart.
     */
    TextWatcher copyCountWatcher = new UsernameTextWatcher(this);

    /**************************************************
     ************************------------------------**************************
     USER DEFINED METHOD DECLARATIONS START HERE
     ************************------------------------**************************
     **************************************************/

    final int validateInput() {
        String strTmpUserName;
        String strTmpUserNewPwd;
        String strTmpUserAckPwd;
        String strTmpCopyCount;

        // Only the name is trimmed, so spaces inside the password fields count toward the length
        // rule and the match check.
        strTmpUserName = userNameInput.getText().toString().trim();
        strTmpUserNewPwd = newPasswordInput.getText().toString();
        strTmpUserAckPwd = confirmPasswordInput.getText().toString();
        strTmpCopyCount = copyCountInput.getText().toString();

        // Only the lengths of the password strings are logged, never their contents.
        Log.e("ActSetupMAI", "strTmpUserName=" + strTmpUserName);
        Log.e("ActSetupMAI", "strTmpUserNewPwd.length=" + strTmpUserNewPwd.length());
        Log.e("ActSetupMAI", "strTmpUserAckPwd.length=" + strTmpUserAckPwd.length());
        Log.e("ActSetupMAI", "strTmpCopyCount=" + strTmpCopyCount);

        // Code 0 means nothing was entered: name and both password fields empty with the no-limit
        // radio checked, whatever the copy count field holds.
        if ((strTmpUserName.length() == 0) && (strTmpUserNewPwd.length() == 0) // return empty input
                && (strTmpUserAckPwd.length() == 0) && noCopyCountRadio.isChecked()) {
            return (0);
        } else if ((strTmpUserName.length() != 0) && strTmpUserNewPwd.equals(strTmpUserAckPwd)   // return userNew input data
                && (strTmpUserNewPwd.length() > 3)
                && (strTmpUserAckPwd.length() > 3)
                && noCopyCountRadio.isChecked()) {
            // Code 1 needs a non-empty name, two equal passwords of at least four characters and
            // the no-limit radio checked; the copy count text is not checked here.
            return (1);
        } else if ((strTmpUserName.length() != 0) && strTmpUserNewPwd.equals(strTmpUserAckPwd)   // return userNew input data
                && (strTmpUserNewPwd.length() > 3)
                && (strTmpUserAckPwd.length() > 3)
                && copyCountRadio.isChecked()
                && (strTmpCopyCount.length() != 0)
                && !strTmpCopyCount.startsWith("0")
                && (Integer.parseInt(strTmpCopyCount) > 0)
                && (Integer.parseInt(strTmpCopyCount) < 256)) {
            // Code 2 adds the copy-limit radio and a count from 1 to 255 without a leading zero,
            // e.g. "12" passes while "012" falls through to the error checks and, with a good name
            // and passwords, ends at -4.
            return (2);
        } else if (strTmpUserName.length() == 0) {   // error input ?
            // The error checks run only after both success branches failed, and the first matching
            // one decides the code, so an empty name is reported before any password problem.
            return (-1);            // return error of username is missing
        } else if( strTmpUserName.equals("(\u672a\u767b\u5f55)")){
            // The two escaped literal names and ActivityUtils.nickNameEmpty are the values
            // loadUserInfo treats as an unset slot; typing one of them as a name gives -5 here.
            return (-5);
        } else if( strTmpUserName.equals("(\u672a\u767b\u9332)")){
            return (-5);
        } else if( strTmpUserName.equals(ActivityUtils.nickNameEmpty)){
            return (-5);
        } else if (!strTmpUserNewPwd.equals(strTmpUserAckPwd)) {
            return (-2);            // return error of password unmatch
        } else if (strTmpUserNewPwd.length() < 4) {
            // Equal passwords reach this point, so checking the new password alone covers both
            // fields.
            return (-3);            // return error of password length less than 4
        } else if ((strTmpCopyCount.length() == 0)
                ||  strTmpCopyCount.startsWith("0")
                || (Integer.parseInt(strTmpCopyCount) <= 0)
                || (Integer.parseInt(strTmpCopyCount) >=256)) {
            // For "0" or "007" the startsWith test is true and the || short-circuits, so parseInt
            // is only reached for text without a leading zero.
            return (-4);            // return error of copy count error!
        }
        // Reached when every field passes but neither radio is checked; the caller then saves the
        // typed copy count.
        return (2);                 // no error found

    } /* End of validateInput */

    /**
     * Fills the form from row userIndex of ActivityUtils.userTable; any of the three unset-slot
     * names gives an empty form in no-limit mode, and a stored count of 0 also selects no-limit
     * mode.
     */
    private void loadUserInfo(int userIndex) {
        String tmpUsername = (String)ActivityUtils.userTable[userIndex][1];
        Log.e("ActSetupMAI","tmpUsername="+tmpUsername);
        // The three unset-slot branches are identical; each clears the text fields and hides the
        // copy count widgets.
        if(tmpUsername.equals("(\u672a\u767b\u5f55)")) {
            userNameInput.setText("");
            newPasswordInput.setText("");
            confirmPasswordInput.setText("");
            noCopyCountRadio.setChecked(true);
            copyCountRadio.setChecked(false);
            // copyCountLayout exists only in the dark-mode layout, so it is touched only under
            // this flag.
            if (DialogHelper.darkMode) {
                copyCountLayout.setVisibility(View.INVISIBLE);
            }
            copyCountInput.setVisibility(View.INVISIBLE);
            copyCountLabel.setVisibility(View.INVISIBLE);
            unitLabel.setVisibility(View.INVISIBLE);
            // The hidden count field and label are preset to "1", so the field already holds a
            // value in range if the copy-limit radio is chosen later.
            copyCountInput.setText("1");
            copyCountLabel.setText("1");
        }else if(tmpUsername.equals("(\u672a\u767b\u9332)")) {
            userNameInput.setText("");
            newPasswordInput.setText("");
            confirmPasswordInput.setText("");
            noCopyCountRadio.setChecked(true);
            copyCountRadio.setChecked(false);
            if (DialogHelper.darkMode) {
                copyCountLayout.setVisibility(View.INVISIBLE);
            }
            copyCountInput.setVisibility(View.INVISIBLE);
            copyCountLabel.setVisibility(View.INVISIBLE);
            unitLabel.setVisibility(View.INVISIBLE);
            copyCountInput.setText("1");
            copyCountLabel.setText("1");
        }else if( tmpUsername.equals(ActivityUtils.nickNameEmpty)){
            userNameInput.setText("");
            newPasswordInput.setText("");
            confirmPasswordInput.setText("");
            noCopyCountRadio.setChecked(true);
            copyCountRadio.setChecked(false);
            if (DialogHelper.darkMode) {
                copyCountLayout.setVisibility(View.INVISIBLE);
            }
            copyCountInput.setVisibility(View.INVISIBLE);
            copyCountLabel.setVisibility(View.INVISIBLE);
            unitLabel.setVisibility(View.INVISIBLE);
            copyCountInput.setText("1");
            copyCountLabel.setText("1");
        } else {
            userNameInput.setText((String) ActivityUtils.userTable[userIndex][1]);
            // Puts the cursor after the name so typing appends rather than replacing.
            userNameInput.setSelection(userNameInput.getText().toString().trim().length());
            // The stored password goes into both fields, so an unchanged form passes the match
            // check in validateInput.
            newPasswordInput.setText((String) ActivityUtils.userTable[userIndex][2]);
            confirmPasswordInput.setText((String) ActivityUtils.userTable[userIndex][2]);
            // Column 3 must hold an Integer; 0 means no copy limit.
            if (((Integer) ActivityUtils.userTable[userIndex][3]) == 0) {
                noCopyCountRadio.setChecked(true);
                copyCountRadio.setChecked(false);
                if (DialogHelper.darkMode) {
                    copyCountLayout.setVisibility(View.INVISIBLE);
                }
                copyCountInput.setVisibility(View.INVISIBLE);
                copyCountLabel.setVisibility(View.INVISIBLE);
                unitLabel.setVisibility(View.INVISIBLE);
                copyCountInput.setText("1");
                copyCountLabel.setText("1");
            } //end of if
            else {
                noCopyCountRadio.setChecked(false);
                copyCountRadio.setChecked(true);
                if (DialogHelper.darkMode) {
                    copyCountLayout.setVisibility(View.VISIBLE);
                }
                copyCountInput.setVisibility(View.VISIBLE);
                copyCountLabel.setVisibility(View.VISIBLE);
                unitLabel.setVisibility(View.VISIBLE);
                // Converts the stored count to text, e.g. 25 becomes "25" in both the field and
                // the label.
                String tmpCopyCountString = "" + ((Integer) ActivityUtils.userTable[userIndex][3]);
                copyCountInput.setText(tmpCopyCountString);
                copyCountLabel.setText(tmpCopyCountString);
            } //end of else
        }
    } //end of loadUserInfo

    /**
     * Writes one debug line under the tag "MyLog", e.g. ("A.java", "send", 12, "x", "5") gives
     * "A.java,#send#,Line=12,x=5." followed by a newline, "~" and another newline.
     */
    private void logDebugTrace(String _strFunctionName, String _strMethodName, int _intLineNumber, String _strLabel, String _strValue) {
        final String TAG = "MyLog";
        String strTmpFunctionName = _strFunctionName;
        String strTmpMethodName = _strMethodName;
        int intTmpLineNumber = _intLineNumber;
        String strTmpLabel = _strLabel;
        String strTmpValue = _strValue;
        String strTmpLogMessage = null;

        strTmpLogMessage = strTmpFunctionName + ",#" + strTmpMethodName + "#,Line=" + intTmpLineNumber + "," + strTmpLabel + "=" + strTmpValue + ".\n~\n";
        Log.d(TAG,strTmpLogMessage);
    }

    /**
     * Builds the 99-byte command from the saved table row rather than from the form, so values
     * typed but not yet saved through onBackPressed are not included, then hands the array to
     * ActivityNfcTouchToAccountMultiOne.
     */
    final void sendCommandToNfc() {
        byte[] tempArrayCommand = new byte[99];
        byte tempCmdVersion = 1;
        byte tempCmdSubID = 2;
        // Stores the total command size; (byte) 99 fits in a signed byte unchanged.
        byte tempCmdLength = (byte) 99;
        byte tempCmdCategory = 6;
        byte tempCmdLogin0 = 0;

        byte tempCmdAccountMode = 2;
        byte tempCmdClearAll = 0;
        byte tempCmdAccountCount = 1;
        // Zero-based slot number, e.g. userIndex 1 gives 0.
        byte tempCmdAccountIndex = (byte) (userIndex - 1); /* user index */
        // Column 2 must hold a String; its length picks one of the three copy branches below.
        String strTmpPassword = (String) ActivityUtils.userTable[userIndex][2];
        int intTmpPasswordLength = strTmpPassword.length();
        byte[] arrayTmpPassword = strTmpPassword.getBytes();

        tempArrayCommand[0] = tempCmdVersion;
        tempArrayCommand[1] = tempCmdSubID;
        tempArrayCommand[2] = tempCmdLength;
        tempArrayCommand[3] = tempCmdCategory;

        tempArrayCommand[4] = tempCmdLogin0;
        tempArrayCommand[5] = tempCmdAccountMode;
        tempArrayCommand[6] = tempCmdClearAll;
        tempArrayCommand[7] = tempCmdAccountCount;
        tempArrayCommand[8] = tempCmdAccountIndex; /* user index */

        // password bytes, zero padded to six
        if (intTmpPasswordLength == 4) {
            tempArrayCommand[9] = arrayTmpPassword[0];
            tempArrayCommand[10] = arrayTmpPassword[1];
            tempArrayCommand[11] = arrayTmpPassword[2];
            tempArrayCommand[12] = arrayTmpPassword[3];
            tempArrayCommand[13] = 0;
            tempArrayCommand[14] = 0;
        } else if (intTmpPasswordLength == 5) {
            tempArrayCommand[9] = arrayTmpPassword[0];
            tempArrayCommand[10] = arrayTmpPassword[1];
            tempArrayCommand[11] = arrayTmpPassword[2];
            tempArrayCommand[12] = arrayTmpPassword[3];
            tempArrayCommand[13] = arrayTmpPassword[4];
            tempArrayCommand[14] = 0;
        } else {
            // Six or more characters: only the first six bytes are copied, e.g. a seven-character
            // password keeps its first six.
            tempArrayCommand[9] = arrayTmpPassword[0];
            tempArrayCommand[10] = arrayTmpPassword[1];
            tempArrayCommand[11] = arrayTmpPassword[2];
            tempArrayCommand[12] = arrayTmpPassword[3];
            tempArrayCommand[13] = arrayTmpPassword[4];
            tempArrayCommand[14] = arrayTmpPassword[5];
        }

        // Bytes 15 to 77 are all zero; the command fields set after them start at 78.
        tempArrayCommand[15] = 0;
        tempArrayCommand[16] = 0;
        tempArrayCommand[17] = 0;
        tempArrayCommand[18] = 0;
        tempArrayCommand[19] = 0;
        tempArrayCommand[20] = 0;
        tempArrayCommand[21] = 0;
        tempArrayCommand[22] = 0;
        tempArrayCommand[23] = 0;
        tempArrayCommand[24] = 0;
        tempArrayCommand[25] = 0;
        tempArrayCommand[26] = 0;
        tempArrayCommand[27] = 0;
        tempArrayCommand[28] = 0;
        tempArrayCommand[29] = 0;
        tempArrayCommand[30] = 0;
        tempArrayCommand[31] = 0;
        tempArrayCommand[32] = 0;
        tempArrayCommand[33] = 0;
        tempArrayCommand[34] = 0;
        tempArrayCommand[35] = 0;
        tempArrayCommand[36] = 0;
        tempArrayCommand[37] = 0;
        tempArrayCommand[38] = 0;
        tempArrayCommand[39] = 0;
        tempArrayCommand[40] = 0;
        tempArrayCommand[41] = 0;
        tempArrayCommand[42] = 0;
        tempArrayCommand[43] = 0;
        tempArrayCommand[44] = 0;
        tempArrayCommand[45] = 0;
        tempArrayCommand[46] = 0;
        tempArrayCommand[47] = 0;
        tempArrayCommand[48] = 0;
        tempArrayCommand[49] = 0;
        tempArrayCommand[50] = 0;
        tempArrayCommand[51] = 0;
        tempArrayCommand[52] = 0;
        tempArrayCommand[53] = 0;
        tempArrayCommand[54] = 0;
        tempArrayCommand[55] = 0;
        tempArrayCommand[56] = 0;
        tempArrayCommand[57] = 0;
        tempArrayCommand[58] = 0;
        tempArrayCommand[59] = 0;
        tempArrayCommand[60] = 0;
        tempArrayCommand[61] = 0;
        tempArrayCommand[62] = 0;
        tempArrayCommand[63] = 0;
        tempArrayCommand[64] = 0;
        tempArrayCommand[65] = 0;
        tempArrayCommand[66] = 0;
        tempArrayCommand[67] = 0;
        tempArrayCommand[68] = 0;
        tempArrayCommand[69] = 0;
        tempArrayCommand[70] = 0;
        tempArrayCommand[71] = 0;
        tempArrayCommand[72] = 0;
        tempArrayCommand[73] = 0;
        tempArrayCommand[74] = 0;
        tempArrayCommand[75] = 0;
        tempArrayCommand[76] = 0;
        tempArrayCommand[77] = 0;
        // Byte 78 is set to 1, and bytes 79 and 80 then hold the zero-based slot again and its
        // copy count.
        tempArrayCommand[78] = 1;
        tempArrayCommand[79] = (byte) (userIndex - 1);
        // The count is narrowed to a signed byte, e.g. 200 is stored as -56 and logged as
        // 0xc8=-56, while 1 to 127 keep their value.
        tempArrayCommand[80] = (byte) ((Integer) ActivityUtils.userTable[userIndex][3]).intValue();
        tempArrayCommand[81] = 0;
        tempArrayCommand[82] = 0;
        tempArrayCommand[83] = 0;
        tempArrayCommand[84] = 0;
        tempArrayCommand[85] = 0;
        tempArrayCommand[86] = 0;
        tempArrayCommand[87] = 0;
        tempArrayCommand[88] = 0;
        tempArrayCommand[89] = 0;
        tempArrayCommand[90] = 0;
        tempArrayCommand[91] = 0;
        tempArrayCommand[92] = 0;
        tempArrayCommand[93] = 0;
        tempArrayCommand[94] = 0;
        tempArrayCommand[95] = 0;
        tempArrayCommand[96] = 0;
        tempArrayCommand[97] = 0;
        tempArrayCommand[98] = 0;

        // Logs every byte in hex and signed decimal except indexes 9 to 14, which hold the
        // password and are logged as "***".
        for (int i = 0; i < 99; i++) {
            logDebugTrace(Thread.currentThread().getStackTrace()[2].getFileName(), Thread.currentThread().getStackTrace()[2].getMethodName(),
                    Thread.currentThread().getStackTrace()[2].getLineNumber(), "tempArrayCommand[" + i + "]",
                    (i >= 9 && i <= 14) ? "***" : "0x" + Integer.toHexString(tempArrayCommand[i] & 0xFF) + "=" + tempArrayCommand[i]);
        }

        // The array travels in the extras bundle under the key "keyArrayTransfer".
        Intent tmpIntentSetupAccount = new Intent(this, ActivityNfcTouchToAccountMultiOne.class);
        Bundle tmpSetupAccountBundle = new Bundle();
        tmpSetupAccountBundle.putByteArray("keyArrayTransfer", tempArrayCommand);
        tmpIntentSetupAccount.putExtras(tmpSetupAccountBundle);
        startActivity(tmpIntentSetupAccount);

    }

    @Override
    public void onBackPressed() {
        Log.e("ActSetupMAI" ,"onBackPressed");
        // Back is the save action: the three success codes write the slot and finish, and every
        // error code shows an alert and keeps the form open.
        int tmpRetVal = validateInput();
        Log.e("ActSetupMAI" ,"tmpRetVal=" + tmpRetVal);

        if (tmpRetVal == 0) {     /* all fields empty: reset this user */
            // Code 0 clears the slot: status false, name set to the empty nickname, count 0, and
            // the password reset to the entry for this slot in AccountInfo.passwords, which is
            // indexed from zero.
            ActivityUtils.userTable[userIndex][0] = false;    // reset status
            ActivityUtils.userTable[userIndex][1] = ActivityUtils.nickNameEmpty;      // reset user name
            ActivityUtils.userTable[userIndex][2] = AccountInfo.passwords[userIndex - 1];
            ActivityUtils.userTable[userIndex][3] = 0; // reset copy count

            Log.e("ActSetupMAI", "Data.arrayMixMultiUserInfo[" + (userIndex) + "][1]=" + ActivityUtils.userTable[userIndex][1]);
            Log.e("ActSetupMAI", "Data.arrayMixMultiUserInfo[" + (userIndex) + "][2]=***");
            Log.e("ActSetupMAI", "Data.arrayMixMultiUserInfo[" + (userIndex) + "][3]=" + ActivityUtils.userTable[userIndex][3]);

            // finish!
            finish();
        } else if (tmpRetVal == 1) { /* valid user without copy limit */
            ActivityUtils.userTable[userIndex][0] = false;    // reset status
            // Saves the same trimmed name and untrimmed password that validateInput checked.
            ActivityUtils.userTable[userIndex][1] = userNameInput.getText().toString().trim(); // save user name
            ActivityUtils.userTable[userIndex][2] = newPasswordInput.getText().toString();  // save password
            ActivityUtils.userTable[userIndex][3] = 0; // reset copy count

            Log.e("ActSetupMAI", "Data.arrayMixMultiUserInfo[" + (userIndex) + "][1]=" + ActivityUtils.userTable[userIndex][1]);
            Log.e("ActSetupMAI", "Data.arrayMixMultiUserInfo[" + (userIndex) + "][2]=***");
            Log.e("ActSetupMAI", "Data.arrayMixMultiUserInfo[" + (userIndex) + "][3]=" + ActivityUtils.userTable[userIndex][3]);

            // finish!
            finish();
        } else if (tmpRetVal == 2) /* return legal parameters */ {
            ActivityUtils.userTable[userIndex][0] = false;    // reset status
            ActivityUtils.userTable[userIndex][1] = userNameInput.getText().toString().trim(); // save user name
            ActivityUtils.userTable[userIndex][2] = newPasswordInput.getText().toString();  // save password
            // Every path that returns 2 has already run Integer.parseInt on this text inside
            // validateInput, so the same text parses again here, e.g. "12" is saved as 12.
            ActivityUtils.userTable[userIndex][3] = Integer.parseInt(copyCountInput.getText().toString()); // save copy count!

            Log.e("ActSetupMAI", "Data.arrayMixMultiUserInfo[" + (userIndex) + "][1]=" + ActivityUtils.userTable[userIndex][1]);
            Log.e("ActSetupMAI", "Data.arrayMixMultiUserInfo[" + (userIndex) + "][2]=***");
            Log.e("ActSetupMAI", "Data.arrayMixMultiUserInfo[" + (userIndex) + "][3]=" + ActivityUtils.userTable[userIndex][3]);

            // finish!
            finish();
        } else if (tmpRetVal == -5) /* reserved user name */ {
            // Alerts leave the activity open with the typed values intact so the user can correct
            // them.
            DialogHelper.showAlert(ActivitySetupMultiAccountIndividual.this, getString(R.string.str_alert_msg_input_username_invalid));
        } else if (tmpRetVal == -1) /* user name missing */ {
            DialogHelper.showAlert(ActivitySetupMultiAccountIndividual.this, getString(R.string.str_alert_msg_input_correct_username));
        } else if (tmpRetVal == -2) /* passwords do not match */ {
            DialogHelper.showAlert(ActivitySetupMultiAccountIndividual.this, getString(R.string.str_alert_msg_input_correct_password_twice));
        } else if (tmpRetVal == -3) /* password too short */ {
            DialogHelper.showAlert(ActivitySetupMultiAccountIndividual.this, getString(R.string.str_alert_msg_input_correct_password_length));
        } else /* copy count error */ {
            // Handles -4 and any other code not matched above.
            DialogHelper.showAlert(ActivitySetupMultiAccountIndividual.this, getString(R.string.str_alert_msg_input_correct_copy_count));
        }
    }

    /**************************************************
     * Name : ActivitySetupMultiAccountIndividual.onCreate
     * Task : This method is called when the activity is initiated
     **************************************************/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("ActSetupMAI", "+onCreate+");
        // Window features must be requested before setContentView adds content, so this call has
        // to stay first.
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        if (DialogHelper.darkMode) {
            setContentView(R.layout.v2_activity_setup_multi_account_individual); /* v2 goes here */
        } else {
            setContentView(R.layout.activity_setup_multi_account_individual); /* v1 goes here */
        }
        // Installs the shared title bar layout after the content view is set.
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.ab_ss);
        MyApplication.getInstance().addActivity(this);
        // Its pause and resume methods are driven from onPause and onResume.
        lifecycleHelper = new ActivityLifecycleHelper(this);    //lifecycle的判断辅助

        // Keeps a static reference to the newest instance; onDestroy does not reset it.
        currentActivity = this;

        try {
            Intent tmpIntent = getIntent();
            if (tmpIntent != null) {
                // Falls back to slot 1 when the extra is absent.
                userIndex = tmpIntent.getIntExtra("deliverUserCode", 1); // user index to be set up
                Log.e("ActSetupMAI", "deliverUserCode=" + userIndex);
            }
        } catch (NullPointerException e1) {
            CrashReporter.getInstance().handleException(Thread.currentThread(), e1);
        }
    }

    /**************************************************
     * Name : ActivitySetupMultiAccountIndividual.onDestroy
     * Task : This method is called when the activity has been destroyed
     **************************************************/
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("ActSetupMAI", "-onDestroy-");
    }

    /**************************************************
     * Name : ActivitySetupMultiAccountIndividual.onNewIntent
     * Task : This method is called when a new intent is delivered to this activity
     **************************************************/
    @Override
    protected void onNewIntent(Intent intent) {
        // The new intent is only logged; userIndex keeps the value read in onCreate.
        Log.i("ActSetupMAI", "onNewIntent.");
    }

    /**************************************************
     * Name : ActivitySetupMultiAccountIndividual.onPause
     * Task : This method is called when the activity is paused by means of user navigation or resumption of previous foreground.
     **************************************************/
    @Override
    protected void onPause() {
        super.onPause();
        lifecycleHelper.pause();
        Log.e("ActSetupMAI", "-onPause---");
    }

    /**************************************************
     * Name : ActivitySetupMultiAccountIndividual.onRestart
     * Task : This method is called when the activity is being restarted by the user after navigating away from it
     **************************************************/
    @Override
    protected void onRestart() {
        super.onRestart();
        Log.e("ActSetupMAI", "-onRestart+");
    }

    /**************************************************
     * Name : ActivitySetupMultiAccountIndividual.onResume
     * Task : This method is called when the activity resumes execution after being paused.
     **************************************************/
    @Override
    protected void onResume() {
        super.onResume();
        lifecycleHelper.resume();
        Log.e("ActSetupMAI", "+onResume+++");
    }

    /**************************************************
     * Name : ActivitySetupMultiAccountIndividual.onStart
     * Task : This method is called when the activity starts execution after being intiated by the user.
     **************************************************/
    @Override
    protected void onStart() {
        super.onStart();
        Log.e("ActSetupMAI", "+onStart++");
        CrashReporter.getInstance().register(this);

        ActivityUtils.loadOnce(this);

        // Views are looked up again on every start, so fields used by validateInput and
        // loadUserInfo are bound before any of them runs.
        userNameInput = (EditText) findViewById(R.id.etUserName); //user name
        newPasswordInput = (EditText) findViewById(R.id.etUserNewPwd); // user password
        confirmPasswordInput = (EditText) findViewById(R.id.etUserAckPwd); // user confirmation of password

        userNameInput.setFocusable(true);
        userNameInput.setFocusableInTouchMode(true);
        // The name field gets focus with its text selected, so typing replaces the whole name.
        userNameInput.requestFocus();
        userNameInput.selectAll();

        // Schedules ShowKeyboardTask3 once after 200 ms on a Timer thread.
        new Timer().schedule(new ShowKeyboardTask3(this), 200);

        RadioGroup radioCopyLimitGroup = (RadioGroup) findViewById(R.id.radioGroupCopyCountType);
        // Child 0 must be the no-limit button and child 1 the copy-limit button, matching how
        // validateInput reads them.
        noCopyCountRadio = (RadioButton) radioCopyLimitGroup.getChildAt(0);
        copyCountRadio = (RadioButton) radioCopyLimitGroup.getChildAt(1);

        // Only the dark-mode layout provides this container.
        if (DialogHelper.darkMode) {
            copyCountLayout = (LinearLayout) findViewById(R.id.llCopyCount);
        }

        copyCountInput = (EditText) findViewById(R.id.etCopyCount); // copy count
        copyCountInput.addTextChangedListener(copyCountWatcher);

        copyCountLabel = (TextView) findViewById(R.id.tvCopyCount); // display copy count
        unitLabel = (TextView) findViewById(R.id.tvUnitCount);  // display unit

        Button btnClear = (Button) findViewById(R.id.btnClear);

        userNameInput.setOnTouchListener(new UsernameClearTouchListener(this)); //user name
        newPasswordInput.setOnTouchListener(new PasswordClearTouchListener2(this));  // user passwrord
        confirmPasswordInput.setOnTouchListener(new ConfirmPasswordClearTouchListener(this)); // user password confirm
        copyCountInput.setOnTouchListener(new CopyCountClearTouchListener(this)); // user copy count

        // Radio changes go to CopyLimitCheckedListener, which is given this activity.
        radioCopyLimitGroup.setOnCheckedChangeListener(new CopyLimitCheckedListener(this));  //user copy count

        // Must follow the view lookups above, since loadUserInfo writes into those fields.
        if (!userInfoLoaded) {
            loadUserInfo(userIndex);
            userInfoLoaded = true;
        }

        Button btnMode = (Button) findViewById(R.id.btnTitle);
        // Column 5 of the row must hold a String; it becomes the title button text.
        btnMode.setText((String) ActivityUtils.userTable[userIndex][5]);
        btnMode.setOnClickListener(new IndividualBackClickListener(this));

        btnClear.setOnClickListener( new ResetClickListener(this)); // clear

        Button btnSave = (Button) findViewById(R.id.btnLogin);
        // Save, cancel, clear and title buttons each get a listener built around this activity.
        btnSave.setOnClickListener(new IndividualSaveClickListener(this));

        Button btnCancel = (Button) findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener(new IndividualFinishClickListener(this));

    }

    /**************************************************
     * Name : ActivitySetupMultiAccountIndividual.onStop
     * Task : This method is called when the activity stops execution after being navigated away from foreground by the user.
     **************************************************/
    @Override
    protected void onStop() {
        super.onStop();
        Log.e("ActSetupMAI", "-onStop--");
    }

}
