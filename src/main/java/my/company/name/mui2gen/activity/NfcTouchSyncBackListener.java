package my.company.name.mui2gen.activity;

import android.view.View;

// Back 버튼 클릭 이벤트 리스너
class NfcTouchSyncBackListener implements View.OnClickListener
{
    final ActivityNfcTouchSync activity;

    NfcTouchSyncBackListener(ActivityNfcTouchSync activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // 작업 쓰레드가 시작되지 않았거나,
        // 수행되던 작업이 모두 끝나 쓰레드가 종료된 경우
        if(activity.thread == null || activity.thread.isAlive() == false)
        {
            // This runs only when the worker is absent or finished. finish is also called
            // explicitly after onBackPressed.
            activity.onBackPressed();
            activity.finish();
        }
    }
}
