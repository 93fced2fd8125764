/*
 * Reports the reset-all result that its task posts as msg.what, and acts only while the activity's
 * targetMission is 15. On a nonzero code it plays a failure tone and shows NfcResponse's error
 * text for that code. On 0 it shows the success string and resets users 1 to 10 of
 * ActivityUtils.userTable to unregistered defaults. It then commits each row to its
 * SharedPreferences and logs the whole table.
 */
package my.company.name.mui2gen.activity;

import android.content.SharedPreferences;
import android.media.ToneGenerator;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import my.company.name.mui2gen.R;
import my.company.name.mui2gen.dialog.AccountInfo;
import my.company.name.mui2gen.dialog.NfcResponse;

// 전체 계정 초기화 작업 결과 처리
// 작업 성공시, 각 사용자별 로그인 계정에 대한 SharedPreferences에 저장된 항목들을 초기화
class NfcTouchResetAllHandler extends Handler
{
    final ActivityNfcTouchSetupResetAllMultiAccount activity;

    NfcTouchResetAllHandler(ActivityNfcTouchSetupResetAllMultiAccount activity)
    {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg)
    {
        int msgCode = msg.what;
        // Dispatch is on activity.targetMission rather than on the message. Only mode 15 does
        // anything, and all other modes drop the message.
        switch (activity.targetMission)
        {
            case 15:
                // 실패 처리 코드값
                if(msgCode!=0)
                {
                    ActivityUtils.toneGenerator.startTone(ToneGenerator.TONE_CDMA_CALLDROP_LITE);
                    // The error text comes from NfcResponse, matching the errorCode field the
                    // reset task puts in msg.what.
                    activity.showAlertDialog(NfcResponse.getErrorMessage(activity.getApplicationContext(), msgCode));
                }
                else
                {
                    // 성공처리를 했으므로, 각 계정별 SharedPreferences 값들 초기화하기
                    ActivityUtils.toneGenerator.startTone(ToneGenerator.TONE_CDMA_PRESSHOLDKEY_LITE);
                    activity.showAlertDialog(activity.getResources().getString(R.string.str_body_msg_success));
                    for (int i = 1; i <= 10; i++)
                    {
                        ActivityUtils.userTable[i][0] = false;
                        ActivityUtils.userTable[i][1] = ActivityUtils.nickNameEmpty;
                        // The password is restored from AccountInfo.passwords at index i-1: user 1
                        // gets index 0 and user 10 gets index 9.
                        ActivityUtils.userTable[i][2] = AccountInfo.passwords[(i-1)];
                        ActivityUtils.userTable[i][3] = 0;
                    }
                    // Column 4 of each row must already hold that user's SharedPreferences, or the
                    // cast or edit call fails. Each key is committed in a separate edit.
                    for (int i = 1; i <= 10; i++)
                    {
                        ((SharedPreferences)ActivityUtils.userTable[i][4]).edit().putBoolean("keyRegisterUser", (boolean)ActivityUtils.userTable[i][0]).commit();
                        ((SharedPreferences)ActivityUtils.userTable[i][4]).edit().putString("keyNickName", (String)ActivityUtils.userTable[i][1]).commit();
                        ((SharedPreferences)ActivityUtils.userTable[i][4]).edit().putString("keyMultiPwd", (String)ActivityUtils.userTable[i][2]).commit();
                        ((SharedPreferences)ActivityUtils.userTable[i][4]).edit().putInt("keyCopyCount", (int)ActivityUtils.userTable[i][3]).commit();
                    }
                    // Logs rows 0 to 10 and columns 0 to 6, including row 0, which the reset loops
                    // skip. The password column is masked.
                    for (int i = 0; i <= 10; i++)
                    {
                        for (int j = 0; j <= 6; j++)
                        {
                            if (j == 4)
                                Log.e("ActNfcTouchSetupRAMA", "Data.arrayMixMultiUserInfo["+i+"]["+j+"]="+"spUser" + i +","+ ActivityUtils.userTable[i][j]);
                            else if (j == 2)
                                // 비밀번호는 로그에 남기지 않음
                                Log.e("ActNfcTouchSetupRAMA", "Data.arrayMixMultiUserInfo["+i+"]["+j+"]=****");
                            else
                                Log.e("ActNfcTouchSetupRAMA", "Data.arrayMixMultiUserInfo["+i+"]["+j+"]="+ ActivityUtils.userTable[i][j]);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }
}
