/*
 * Takes the multi-account setup task's result code from msg.what on the handler's thread. A
 * nonzero code plays a failure tone and shows MrResult's message for it. Zero switches the app to
 * multi-account mode and persists that mode. It then marks each of users 1 to 10 as registered or
 * not from its nickname and commits the row's four fields to its SharedPreferences before showing
 * the setup success dialog.
 */
package my.company.name.mui2gen.activity;

import my.company.name.mui2gen.dialog.AccountMode;

import android.content.SharedPreferences;
import android.media.ToneGenerator;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import my.company.name.mui2gen.result.MrResult;

// 멀티 계정 전체 설정 결과 처리
// 성공시 멀티 계정모드로 전환하고 각 사용자별 등록여부를 SharedPreferences에 기록
class NfcTouchMultiAllHandler extends Handler
{
    final ActivityNfcTouchToAccountMultiAll activity;

    NfcTouchMultiAllHandler(ActivityNfcTouchToAccountMultiAll activity)
    {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg)
    {
        int msgCode = msg.what;
        // 실패 처리 코드값
        if(msgCode!=0)
        {
            ActivityUtils.toneGenerator.startTone(ToneGenerator.TONE_CDMA_CALLDROP_LITE);
            activity.showAlertDialog(MrResult.getFailureMessage(activity.getApplicationContext(), msgCode));
        }
        else
        {
            // 멀티 계정모드로 진입
            ActivityUtils.toneGenerator.startTone(ToneGenerator.TONE_CDMA_PRESSHOLDKEY_LITE);
            // 계정설정 모드를 멀티 계정으로 유지
            ActivityUtils.appAccountMode = AccountMode.MULTI_ACCOUNT.ordinal();
            // The mode is saved as the enum's ordinal, so the stored int depends on the
            // declaration order of AccountMode's constants.
            ActivityUtils.accountModePrefs.edit().putInt("keyAppAccountMode", ActivityUtils.appAccountMode).commit();
            Log.e("MyLog", "varAppAccountMode="+ActivityUtils.appAccountMode);
            // 각 계정별 SharedPreferences 값들 기록하기
            for (int i = 1; i <= 10; i++)
            {
                // A row counts as registered only when its nickname is not equal to nickNameEmpty,
                // so column 1 must be non-null. Both branches commit the same four keys and differ
                // only in the flag they put in column 0.
                if(ActivityUtils.userTable[i][1].equals(ActivityUtils.nickNameEmpty))
                {
                    // 닉네임값이 등록되지 않은 동일한 값의 초기값이면,
                    ActivityUtils.userTable[i][0] = false;
                    ((SharedPreferences)ActivityUtils.userTable[i][4]).edit().putBoolean("keyRegisterUser", (boolean)ActivityUtils.userTable[i][0]).commit();
                    ((SharedPreferences)ActivityUtils.userTable[i][4]).edit().putString("keyNickName", (String)ActivityUtils.userTable[i][1]).commit();
                    ((SharedPreferences)ActivityUtils.userTable[i][4]).edit().putString("keyMultiPwd", (String)ActivityUtils.userTable[i][2]).commit();
                    ((SharedPreferences)ActivityUtils.userTable[i][4]).edit().putInt("keyCopyCount", (int)ActivityUtils.userTable[i][3]).commit();
                }
                else
                {
                    // 닉네임값이 등록되지 않은 동일한 값의 초기값과 다르면, 사용자계정 등록된 상태라 판단함.
                    ActivityUtils.userTable[i][0] = true;
                    ((SharedPreferences)ActivityUtils.userTable[i][4]).edit().putBoolean("keyRegisterUser", (boolean)ActivityUtils.userTable[i][0]).commit();
                    ((SharedPreferences)ActivityUtils.userTable[i][4]).edit().putString("keyNickName", (String)ActivityUtils.userTable[i][1]).commit();
                    ((SharedPreferences)ActivityUtils.userTable[i][4]).edit().putString("keyMultiPwd", (String)ActivityUtils.userTable[i][2]).commit();
                    ((SharedPreferences)ActivityUtils.userTable[i][4]).edit().putInt("keyCopyCount", (int)ActivityUtils.userTable[i][3]).commit();
                }
            }
            // Reached only when the code is 0, after all ten rows are committed; the failure path
            // shows showAlertDialog instead.
            activity.showSetupSuccessDialog();
        }
    }
}
