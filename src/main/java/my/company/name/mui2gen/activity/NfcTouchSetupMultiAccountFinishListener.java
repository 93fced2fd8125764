package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

// 선택된 각 사용자별 계정등록(설정) 정보 화면의 다이얼로그 닫기 이벤트 리스너
class NfcTouchSetupMultiAccountFinishListener implements View.OnClickListener
{
    final ActivityNfcTouchSetup activity;
    final Dialog dialog;

    NfcTouchSetupMultiAccountFinishListener(ActivityNfcTouchSetup activity, Dialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * Closes the setup screen through its static reference, so that reference must be set when the
     * dialog is confirmed.
     */
    @Override
    public void onClick(View v)
    {
        // This wakes the worker thread blocked on activity.lock. Calling notify outside this
        // synchronized block would throw IllegalMonitorStateException.
        synchronized (activity.lock)
        {
            // 모드 수행작업이 모두 끝났으므로 정보창에서 확인 버튼을 눌러 대기상태였던 일시중지된 쓰레드 작업 재개
            activity.lock.notify();
        }
        // 팝업창 닫기
        dialog.dismiss();
        // 계정 설정 화면 창닫기
        ActivitySetupMultiAccountIndividual.currentActivity.finish();
    }
}
