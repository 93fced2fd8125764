package my.company.name.mui2gen.activity;

import android.media.ToneGenerator;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import my.company.name.mui2gen.R;
import my.company.name.mui2gen.dialog.NfcResponse;

// 동기화 시작 알림과 동기화 결과를 UI에 표시하는 핸들러
class NfcTouchSyncHandler extends Handler
{
    final ActivityNfcTouchSync activity;

    NfcTouchSyncHandler(ActivityNfcTouchSync activity)
    {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg)
    {
        int msgCode = msg.what;
        // 1 is reserved for the start notice. Every other value is a result code, where 0 means
        // success.
        if (msgCode == 1)
        {
            // 동기화 시작 메시지
            Toast.makeText(activity, activity.getResources().getString(R.string.str_msg_app_sync_start), Toast.LENGTH_SHORT).show();
        }
        else
        {
            // 실패 처리 코드값
            if(msgCode!=0)
            {
                // 해당 오류 코드에 맞는 안드로이드 리소스 문자열 구하기와 처리텍스트 보내기
                ActivityUtils.toneGenerator.startTone(ToneGenerator.TONE_CDMA_CALLDROP_LITE);
                activity.showAlertDialog(NfcResponse.getErrorMessage(activity.getApplicationContext(), msgCode));
            }
            else
            {
                // On success the sync count and NFC serial are committed first, then the
                // after-sync flag is set, and only then is completion shown. Each commit is
                // synchronous.
                ActivityUtils.toneGenerator.startTone(ToneGenerator.TONE_CDMA_PRESSHOLDKEY_LITE);
                // 싱크횟수 값 최종 기록하기
                ActivityUtils.syncCountPrefs.edit().putInt("keySyncCount", ActivityUtils.syncCount).commit();
                ActivityUtils.nfcSerialPrefs.edit().putString("keyNfcSerialNumber", ActivityUtils.nfcSerialNumber).commit();

                // 동기화 이후 확인용 플래그값 설정
                ActivityUtils.afterSyncCheckPrefs.edit().putBoolean("keyFlagAfterSyncCheck", true).commit();

                // The finish listener for this dialog decides which screens get closed.
                activity.showSyncResultDialog();

            }
        }
    }
}
