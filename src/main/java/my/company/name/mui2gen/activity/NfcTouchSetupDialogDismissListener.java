package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

// 화면의 다이얼로그의 창을 닫아버리는 이벤트 리스너
class NfcTouchSetupDialogDismissListener implements View.OnClickListener
{
    final ActivityNfcTouchSetup activity;
    final Dialog dialog;

    NfcTouchSetupDialogDismissListener(ActivityNfcTouchSetup activity, Dialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        // This wakes one thread waiting on activity.lock. It must hold the same monitor, or notify
        // throws IllegalMonitorStateException.
        synchronized (activity.lock)
        {
            // 모드 수행작업이 모두 끝났으므로 정보창에서 확인 버튼을 눌러 대기상태였던 일시중지된 쓰레드 작업 재개
            activity.lock.notify();
        }
        // 팝업창 닫기
        dialog.dismiss();
    }
}
