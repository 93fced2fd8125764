/*
 * Handles the all-clear task's result code, which arrives as msg.what on the handler's thread. A
 * nonzero code plays a failure tone and shows the text MrResult gives for that code. Zero plays a
 * success tone and shows the success string. It then resets user rows 1 to 10 of the shared
 * ActivityUtils.userTable to unregistered defaults and commits each row to that user's
 * SharedPreferences.
 */
package my.company.name.mui2gen.activity;

import android.content.SharedPreferences;
import android.media.ToneGenerator;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import my.company.name.mui2gen.R;
import my.company.name.mui2gen.dialog.AccountInfo;
import my.company.name.mui2gen.result.MrResult;

// 전체 계정 초기화 결과 처리
// 성공시 각 사용자별 계정 정보와 SharedPreferences 값을 초기화
class NfcTouchAllClearHandler extends Handler
{
    final ActivityNfcTouchToAccountAllClear activity;

    NfcTouchAllClearHandler(ActivityNfcTouchToAccountAllClear activity)
    {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg)
    {
        int msgCode = msg.what;
        // 계정 초기화 실패 처리 코드값
        if (msgCode != 0)
        {
            ActivityUtils.toneGenerator.startTone(ToneGenerator.TONE_CDMA_CALLDROP_LITE);
            activity.showAlertDialog(MrResult.getFailureMessage(activity.getApplicationContext(), msgCode));
        }
        else
        {
            // 성공처리를 했으므로, 각 계정별 SharedPreferences 값들 초기화하기
            ActivityUtils.toneGenerator.startTone(ToneGenerator.TONE_CDMA_PRESSHOLDKEY_LITE);
            activity.showAlertDialog(activity.getResources().getString(R.string.str_body_msg_success));
            // 첫번째 배열위치 [i]은 사용자 계정 번호
            for (int i= 1; i<= 10; i++)
            {
                // 두번째 배열위치 [j]에서 0번째 위치는 사용자계정 등록여부, 1번째는 닉네임, 2번째는 비밀번호, 3번째는 복사횟수,
                // 4번째는 SharedPreferences 핸들
                ActivityUtils.userTable[i][0] = false;
                ActivityUtils.userTable[i][1] = ActivityUtils.nickNameEmpty;
                // The password is reset from AccountInfo.passwords shifted by one, because rows
                // start at 1: user 1 takes passwords[0] and user 10 takes passwords[9], so the
                // array needs at least ten entries.
                ActivityUtils.userTable[i][2] = AccountInfo.passwords[(i-1)];
                ActivityUtils.userTable[i][3] = 0;
            }
            // Rows are written only after all ten are reset in memory. Column 4 must already hold
            // each user's SharedPreferences, or the cast or edit call fails. Each key is committed
            // in its own edit.
            for (int i = 1; i <= 10; i++)
            {
                ((SharedPreferences)ActivityUtils.userTable[i][4]).edit().putBoolean("keyRegisterUser", (boolean)ActivityUtils.userTable[i][0]).commit();
                ((SharedPreferences)ActivityUtils.userTable[i][4]).edit().putString("keyNickName", (String)ActivityUtils.userTable[i][1]).commit();
                ((SharedPreferences)ActivityUtils.userTable[i][4]).edit().putString("keyMultiPwd", (String)ActivityUtils.userTable[i][2]).commit();
                ((SharedPreferences)ActivityUtils.userTable[i][4]).edit().putInt("keyCopyCount", (int)ActivityUtils.userTable[i][3]).commit();
            }
            // 디버깅
            for (int i = 0; i <= 10; i++)
            {
                // Reads rows 0 to 10 and columns 0 to 6, so the table must have at least 11 rows
                // of 7 columns. Column 2 is masked, and column 4 is printed with a spUser prefix.
                for (int j = 0; j <= 6; j++)
                {
                    if (j == 4)
                    Log.e("MyLog", "ActivityNfcTouchToAccountAllClear,Data.arrayMixMultiUserInfo["+i+"]["+j+"]="+"spUser" + i +","+ ActivityUtils.userTable[i][j]);
                    else if (j == 2)
                    // 비밀번호는 로그에 남기지 않음
                    Log.e("MyLog", "ActivityNfcTouchToAccountAllClear,Data.arrayMixMultiUserInfo["+i+"]["+j+"]=****");
                    else
                    Log.e("MyLog", "ActivityNfcTouchToAccountAllClear,Data.arrayMixMultiUserInfo["+i+"]["+j+"]="+ ActivityUtils.userTable[i][j]);
                }
            }
        }
    }
}
