/*
 * Handles the result code the single-account task posts as msg.what, on the handler's thread.
 * Nonzero codes play a failure tone and show MrResult's message. Zero switches to multi-account
 * mode and persists it. It then updates only the one user row chosen by the command array: it sets
 * that row's registered flag from its nickname, commits its four fields, logs the row and shows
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

// 선택된 한 계정의 설정 결과 처리
// 성공시 멀티 계정모드로 전환하고 해당 사용자의 등록여부를 SharedPreferences에 기록
class NfcTouchMultiOneHandler extends Handler
{
    final ActivityNfcTouchToAccountMultiOne activity;

    NfcTouchMultiOneHandler(ActivityNfcTouchToAccountMultiOne activity)
    {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg)
    {
        // msg.what carries the task's resultCode; any value other than 0, negatives included,
        // takes the failure branch.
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
            // Stored as the enum ordinal, so the saved int follows the declaration order of
            // AccountMode.
            ActivityUtils.appAccountMode = AccountMode.MULTI_ACCOUNT.ordinal();
            ActivityUtils.accountModePrefs.edit().putInt("keyAppAccountMode", ActivityUtils.appAccountMode).commit();
            // The row updated after this log is commandArray[8] + 1: a stored 0 updates user 1 and
            // a stored 9 updates user 10. An index past the table's last row would throw
            // ArrayIndexOutOfBoundsException.
            Log.e("MyLog", "varAppAccountMode="+ActivityUtils.appAccountMode);

            // 배열번호가 아닌 실제 사용자 번호(1부터 시작)
            int userId = activity.commandArray[8] + 1;
            // 디버깅용
            Log.e("MyLog", "UserId="+userId);
            // 두번째 배열위치 [j]에서 0번째 위치는 사용자계정 등록여부, 1번째는 닉네임, 2번째는 비밀번호, 3번째는 복사횟수,
            // 4번째는 SharedPreferences 핸들
            if(ActivityUtils.userTable[userId][1].equals(ActivityUtils.nickNameEmpty))
            {
                // 닉네임값이 등록되지 않은 동일한 값의 초기값이면,
                ActivityUtils.userTable[userId][0] = false;
                ((SharedPreferences)ActivityUtils.userTable[userId][4]).edit().putBoolean("keyRegisterUser", (boolean)ActivityUtils.userTable[userId][0]).commit();
                ((SharedPreferences)ActivityUtils.userTable[userId][4]).edit().putString("keyNickName", (String)ActivityUtils.userTable[userId][1]).commit();
                ((SharedPreferences)ActivityUtils.userTable[userId][4]).edit().putString("keyMultiPwd", (String)ActivityUtils.userTable[userId][2]).commit();
                ((SharedPreferences)ActivityUtils.userTable[userId][4]).edit().putInt("keyCopyCount", (int)ActivityUtils.userTable[userId][3]).commit();
            }
            else
            {
                // 닉네임값이 등록되지 않은 동일한 값의 초기값과 다르면, 사용자계정 등록된 상태라 판단함.
                ActivityUtils.userTable[userId][0] = true;
                ((SharedPreferences)ActivityUtils.userTable[userId][4]).edit().putBoolean("keyRegisterUser", (boolean)ActivityUtils.userTable[userId][0]).commit();
                ((SharedPreferences)ActivityUtils.userTable[userId][4]).edit().putString("keyNickName", (String)ActivityUtils.userTable[userId][1]).commit();
                ((SharedPreferences)ActivityUtils.userTable[userId][4]).edit().putString("keyMultiPwd", (String)ActivityUtils.userTable[userId][2]).commit();
                ((SharedPreferences)ActivityUtils.userTable[userId][4]).edit().putInt("keyCopyCount", (int)ActivityUtils.userTable[userId][3]).commit();
            }
            // 디버깅
            for (int j = 0; j <= 6; j++)
            {
                // Prints columns 0 to 6 of the chosen row, so the row needs at least seven
                // columns. The password in column 2 is masked, and column 4 is printed with a
                // spUser prefix.
                if (j == 4)
                    Log.e("MyLog", "Data.arrayMixMultiUserInfo["+userId+"]["+j+"]="+"spUser" + userId +","+ ActivityUtils.userTable[userId][j]);
                else if (j == 2)
                    // 비밀번호는 로그에 남기지 않음
                    Log.e("MyLog", "Data.arrayMixMultiUserInfo["+userId+"]["+j+"]=****");
                else
                    Log.e("MyLog", "Data.arrayMixMultiUserInfo["+userId+"]["+j+"]="+ ActivityUtils.userTable[userId][j]);
            }
            // Reached only when the code is 0, after the row's values are committed.
            activity.showSetupSuccessDialog();
        }
    }
}
