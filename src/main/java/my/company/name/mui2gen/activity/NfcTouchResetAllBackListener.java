package my.company.name.mui2gen.activity;

import android.view.View;

// Back 버튼 클릭 이벤트 리스너
class NfcTouchResetAllBackListener implements View.OnClickListener
{
    final ActivityNfcTouchSetupResetAllMultiAccount activity;

    NfcTouchResetAllBackListener(ActivityNfcTouchSetupResetAllMultiAccount activity)
    {
        this.activity = activity;
    }

    /**
     * Back is ignored while the worker thread is alive, so the screen cannot be left while its
     * task still waits on the lock.
     */
    @Override
    public void onClick(View v)
    {
        // 모드별 논리연산 수행하고, 계정 설정을 하는 작업 쓰레드가 시작되지 않았거나,
        // 수행되던 작업이 모두 끝나 쓰레드가 종료된 경우
        if (activity.thread == null || activity.thread.isAlive() == false)
        {
            // 뒤로가기 처리
            activity.onBackPressed();
        }
    }
}
