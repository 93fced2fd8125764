/*
 * Applies the result of an NFC setup mission on the handler's thread. It branches first on the
 * setup activity's targetMission, 7 to 13, then on the message's what value as an error code. Any
 * non-zero code plays the error tone and shows an alert with the matching message. Zero plays the
 * OK tone, writes the new state to static data in ActivityUtils and its SharedPreferences, and
 * calls the setup activity's follow-up method for that mission. A targetMission outside 7 to 13
 * leaves the message unhandled.
 */
package my.company.name.mui2gen.activity;

import my.company.name.mui2gen.dialog.AccountMode;

import android.content.SharedPreferences;
import android.media.ToneGenerator;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import my.company.name.mui2gen.dialog.NfcResponse;

/**
 * Set-up message handler.
 */
class SetupHandler extends Handler
{
    /**
     * Owner activity; targetMission and the mission inputs are read from it each time a message
     * arrives, not when the handler is built.
     */
    final ActivityNfcTouchSetup setup;

    SetupHandler(ActivityNfcTouchSetup owner)
    {
        setup = owner;
    }

    @Override
    public void handleMessage(Message msg)
    {
        // Get response code
        final int errorCode = msg.what;

        // Check whether is FREE ACCOUNT
        if (setup.targetMission == 7) {
            // 0 means success; every other value, negative ones included, takes the error branch.
            if (errorCode != 0) {
                // NFC mission failed, set the tone "error"
                ActivityUtils.toneGenerator.startTone(ToneGenerator.TONE_CDMA_CALLDROP_LITE);
                // The message text is looked up from the code through NfcResponse with the
                // application context, and the account mode is left unchanged on failure.
                setup.showAlert(NfcResponse.getErrorMessage(setup.getApplicationContext(), errorCode));
            } else {
                // NFC mission successfully, set the tone "ok"
                ActivityUtils.toneGenerator.startTone(ToneGenerator.TONE_CDMA_PRESSHOLDKEY_LITE);
                // The mode is stored as the enum's ordinal, so reordering the AccountMode
                // constants would change the meaning of values already saved.
                ActivityUtils.appAccountMode = AccountMode.NO_ACCOUNT.ordinal();
                // commit writes synchronously on this thread, so the preference is stored before
                // onAccountModeSet runs.
                ActivityUtils.accountModePrefs.edit().putInt("keyAppAccountMode", ActivityUtils.appAccountMode).commit();
                Log.e("ActNfcTouchSetup", "varAppAccountMode=" + ActivityUtils.appAccountMode);
                // Runs only after both the static field and the preference hold the new mode.
                setup.onAccountModeSet();
            }
        } else if (setup.targetMission == 8) {
            // Check whether is SINGLE ACCOUNT
            if (errorCode != 0) {
                // NFC mission failed, set the tone "error"
                ActivityUtils.toneGenerator.startTone(ToneGenerator.TONE_CDMA_CALLDROP_LITE);
                setup.showAlert(NfcResponse.getErrorMessage(setup.getApplicationContext(), errorCode));
            } else {
                // NFC mission successfully, set the tone "ok"
                ActivityUtils.toneGenerator.startTone(ToneGenerator.TONE_CDMA_PRESSHOLDKEY_LITE);
                // Same steps as mission 7, but with SINGLE_ACCOUNT's ordinal.
                ActivityUtils.appAccountMode = AccountMode.SINGLE_ACCOUNT.ordinal();
                ActivityUtils.accountModePrefs.edit().putInt("keyAppAccountMode", ActivityUtils.appAccountMode).commit();
                Log.e("ActNfcTouchSetup", "varAppAccountMode=" + ActivityUtils.appAccountMode);
                setup.onAccountModeSet();
            }
        } else if (setup.targetMission == 9) {
            // Check whether is MULTI ACCOUNT ALL
            if (errorCode != 0) {
                // NFC mission failed, set the tone "error"
                ActivityUtils.toneGenerator.startTone(ToneGenerator.TONE_CDMA_CALLDROP_LITE);
                setup.showAlert(NfcResponse.getErrorMessage(setup.getApplicationContext(), errorCode));
            } else {
                // NFC mission successfully, set the tone "ok"
                ActivityUtils.toneGenerator.startTone(ToneGenerator.TONE_CDMA_PRESSHOLDKEY_LITE);
                // Missions 9 and 10 both store MULTI_ACCOUNT; they differ in which user rows are
                // updated afterwards and in the follow-up call.
                ActivityUtils.appAccountMode = AccountMode.MULTI_ACCOUNT.ordinal();
                ActivityUtils.accountModePrefs.edit().putInt("keyAppAccountMode", ActivityUtils.appAccountMode).commit();
                Log.e("ActNfcTouchSetup", "varAppAccountMode=" + ActivityUtils.appAccountMode);

                // Update the stored information of every user
                for (int i = 1; i <= 10; i++) {
                    // Set free user flag bit
                    if (ActivityUtils.userTable[i][1].equals(ActivityUtils.nickNameEmpty)) {
                        // The loop walks rows 1 to 10 and leaves row 0 alone. As the casts below
                        // require, each row holds the registered flag at 0, the nickname at 1, the
                        // password at 2, the copy count at 3 and its SharedPreferences at 4. A row
                        // whose nickname equals nickNameEmpty is marked unregistered and any other
                        // is marked registered; all four fields are written back in both cases,
                        // one commit each.
                        ActivityUtils.userTable[i][0] = false;

                        // Save user information to SharedPreferences
                        ((SharedPreferences) ActivityUtils.userTable[i][4]).edit().putBoolean("keyRegisterUser",
                                (Boolean) ActivityUtils.userTable[i][0]).commit();
                        ((SharedPreferences) ActivityUtils.userTable[i][4]).edit().putString("keyNickName",
                                (String) ActivityUtils.userTable[i][1]).commit();
                        ((SharedPreferences) ActivityUtils.userTable[i][4]).edit().putString("keyMultiPwd",
                                (String) ActivityUtils.userTable[i][2]).commit();
                        ((SharedPreferences) ActivityUtils.userTable[i][4]).edit().putInt("keyCopyCount",
                                (Integer) ActivityUtils.userTable[i][3]).commit();
                    } else {
                        // Set user flag bit
                        ActivityUtils.userTable[i][0] = true;

                        // Save user information to SharedPreferences
                        ((SharedPreferences) ActivityUtils.userTable[i][4]).edit().putBoolean("keyRegisterUser",
                                (Boolean) ActivityUtils.userTable[i][0]).commit();
                        ((SharedPreferences) ActivityUtils.userTable[i][4]).edit().putString("keyNickName",
                                (String) ActivityUtils.userTable[i][1]).commit();
                        ((SharedPreferences) ActivityUtils.userTable[i][4]).edit().putString("keyMultiPwd",
                                (String) ActivityUtils.userTable[i][2]).commit();
                        ((SharedPreferences) ActivityUtils.userTable[i][4]).edit().putInt("keyCopyCount",
                                (Integer) ActivityUtils.userTable[i][3]).commit();
                    }
                }

                // Jump activity
                setup.onAccountModeSet();
            }
        } else if (setup.targetMission == 10) {
            // Check whether is MULTI ACCOUNT
            if (errorCode != 0) {
                // NFC mission failed, set the tone "error"
                ActivityUtils.toneGenerator.startTone(ToneGenerator.TONE_CDMA_CALLDROP_LITE);
                setup.showAlert(NfcResponse.getErrorMessage(setup.getApplicationContext(), errorCode));
            } else {
                // NFC mission successfully, set the tone "ok"
                ActivityUtils.toneGenerator.startTone(ToneGenerator.TONE_CDMA_PRESSHOLDKEY_LITE);
                ActivityUtils.appAccountMode = AccountMode.MULTI_ACCOUNT.ordinal();
                ActivityUtils.accountModePrefs.edit().putInt("keyAppAccountMode", ActivityUtils.appAccountMode).commit();
                Log.e("ActNfcTouchSetup", "varAppAccountMode=" + ActivityUtils.appAccountMode);
                // selectedAccountId's ordinal is 0-based, while the userTable rows used here start
                // at 1.
                Log.e("ActNfcTouchSetup", "accountId=" + setup.selectedAccountId.ordinal());

                // Update the stored information of the selected user
                final int userId = setup.selectedAccountId.ordinal() + 1;
                // userId is the ordinal plus one, so ordinal 0 selects row 1 and ordinal 9 selects
                // row 10. Only this row is rewritten, using the same nickname test and the same
                // four commits as mission 9.
                if (ActivityUtils.userTable[userId][1].equals(ActivityUtils.nickNameEmpty)) {
                    // Set user flag bit
                    ActivityUtils.userTable[userId][0] = false;

                    // Save user information to SharedPreferences
                    ((SharedPreferences) ActivityUtils.userTable[userId][4]).edit().putBoolean("keyRegisterUser",
                            (Boolean) ActivityUtils.userTable[userId][0]).commit();
                    ((SharedPreferences) ActivityUtils.userTable[userId][4]).edit().putString("keyNickName",
                            (String) ActivityUtils.userTable[userId][1]).commit();
                    ((SharedPreferences) ActivityUtils.userTable[userId][4]).edit().putString("keyMultiPwd",
                            (String) ActivityUtils.userTable[userId][2]).commit();
                    ((SharedPreferences) ActivityUtils.userTable[userId][4]).edit().putInt("keyCopyCount",
                            (Integer) ActivityUtils.userTable[userId][3]).commit();
                } else {
                    // Set user flag bit
                    ActivityUtils.userTable[userId][0] = true;

                    // Save user information to SharedPreferences
                    ((SharedPreferences) ActivityUtils.userTable[userId][4]).edit().putBoolean("keyRegisterUser",
                            (Boolean) ActivityUtils.userTable[userId][0]).commit();
                    ((SharedPreferences) ActivityUtils.userTable[userId][4]).edit().putString("keyNickName",
                            (String) ActivityUtils.userTable[userId][1]).commit();
                    ((SharedPreferences) ActivityUtils.userTable[userId][4]).edit().putString("keyMultiPwd",
                            (String) ActivityUtils.userTable[userId][2]).commit();
                    ((SharedPreferences) ActivityUtils.userTable[userId][4]).edit().putInt("keyCopyCount",
                            (Integer) ActivityUtils.userTable[userId][3]).commit();
                }

                // Debug log, print the selected user's information
                for (int i = 0; i <= 6; i++) {
                    // Logs columns 0 to 6 of the selected row, so the row needs at least seven
                    // entries or indexing throws ArrayIndexOutOfBoundsException. Column 4 holds
                    // the SharedPreferences object, so its line adds the spUser name.
                    if (i == 4) {
                        Log.e("ActNfcTouchSetup",
                                "Data.arrayMixMultiUserInfo[" + userId + "][" + i + "]=spUser" + userId + "," + ActivityUtils.userTable[userId][i]);
                    } else if (i == 2) {
                        // Never write the password to the log
                        Log.e("ActNfcTouchSetup",
                                "Data.arrayMixMultiUserInfo[" + userId + "][" + i + "]=***");
                    } else {
                        // Remaining columns are logged in their string form.
                        Log.e("ActNfcTouchSetup",
                                "Data.arrayMixMultiUserInfo[" + userId + "][" + i + "]=" + ActivityUtils.userTable[userId][i]);
                    }
                }

                // Jump activity
                setup.onMultiAccountSet();
            }
        } else if (setup.targetMission == 11) {
            // Missions 11 and 12 are handled identically and both call onNetworkSet; nothing is
            // persisted here, since SetupTask read mission 12's values from manualNetworkPrefs.
            if (errorCode != 0) {
                // NFC mission failed, set the tone "error"
                ActivityUtils.toneGenerator.startTone(ToneGenerator.TONE_CDMA_CALLDROP_LITE);
                setup.showAlert(NfcResponse.getErrorMessage(setup.getApplicationContext(), errorCode));
            } else {
                // NFC mission successfully, set the tone "ok"
                ActivityUtils.toneGenerator.startTone(ToneGenerator.TONE_CDMA_PRESSHOLDKEY_LITE);

                // onNetworkSet is also the follow-up for mission 12.
                setup.onNetworkSet();
            }
        } else if (setup.targetMission == 12) {
            if (errorCode != 0) {
                // NFC mission failed, set the tone "error"
                ActivityUtils.toneGenerator.startTone(ToneGenerator.TONE_CDMA_CALLDROP_LITE);
                setup.showAlert(NfcResponse.getErrorMessage(setup.getApplicationContext(), errorCode));
            } else {
                // NFC mission successfully, set the tone "ok"
                ActivityUtils.toneGenerator.startTone(ToneGenerator.TONE_CDMA_PRESSHOLDKEY_LITE);

                setup.onNetworkSet();
            }
        } else if (setup.targetMission == 13) {
            if (errorCode != 0) {
                // NFC mission failed, set the tone "error"
                ActivityUtils.toneGenerator.startTone(ToneGenerator.TONE_CDMA_CALLDROP_LITE);
                setup.showAlert(NfcResponse.getErrorMessage(setup.getApplicationContext(), errorCode));
            } else {
                // NFC mission successfully, set the tone "ok"
                ActivityUtils.toneGenerator.startTone(ToneGenerator.TONE_CDMA_PRESSHOLDKEY_LITE);
                // ipFilterId's ordinal indexes both key arrays, so the switch flag and the address
                // land in the same slot; for example, ordinal 2 writes ipFilterSwitchKeys[2] and
                // ipFilterContentKeys[2].
                Log.e("ActNfcTouchSetup", "ipFilterId=" + setup.ipFilterId.ordinal());

                // Clear flag if the address is 0.0.0.0, otherwise set flag
                if (setup.ipFilterAddress.equals("0.0.0.0")) {
                    ActivityUtils.ipFilterPrefs.edit().putBoolean(ActivityUtils.ipFilterSwitchKeys[setup.ipFilterId.ordinal()], false).commit();
                } else {
                    ActivityUtils.ipFilterPrefs.edit().putBoolean(ActivityUtils.ipFilterSwitchKeys[setup.ipFilterId.ordinal()], true).commit();
                }

                // Save inputted IpAddress to SharedPreferences
                ActivityUtils.ipFilterPrefs.edit().putString(ActivityUtils.ipFilterContentKeys[setup.ipFilterId.ordinal()], setup.ipFilterAddress).commit();

                // Called only after the switch and address commits have both finished.
                setup.onIpFilterSet();
            }
        }
    }
}
