package my.company.name.mui2gen.activity;

import android.os.Message;

import my.company.name.mui2gen.mission.MissionRunner;
import my.company.name.mui2gen.log.CrashReporter;

// 별도 쓰레드에서 계정 동기화 작업을 수행하고 시작/결과를 핸들러로 전달하는 태스크
class NfcTouchSyncTask implements Runnable
{
    final ActivityNfcTouchSync activity;

    NfcTouchSyncTask(ActivityNfcTouchSync activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        try
        {
            // 계정 동기화 작업 처리하는 코드

            // 동기화 시작을 UI에 알림
            MissionRunner mr = new MissionRunner();
            Message msg = activity.handler.obtainMessage();
            // what = 1 marks the start of the sync. The handler checks for 1 before anything else,
            // so a result code equal to 1 would also be shown as the start toast.
            msg.what = 1;
            activity.handler.sendMessage(msg);

            // 핸들러에 태스크 수행 결과 코드값을 넘김
            activity.result = mr.syncAccounts(activity.lastIntent, activity.nfcHelper);
            msg = activity.handler.obtainMessage();
            // The second message carries the result code, and 0 means success.
            msg.what = activity.result.errorCode;
            activity.handler.sendMessage(msg);

            // 사용자가 처리결과 팝업창의 확인 버튼을 눌러 알림을 줄 때까지 이 쓰레드는 대기함.
            synchronized (activity.lock)
            {
                // Waits for a dialog listener to notify on the same lock. The activity finishes
                // only on code 0.
                activity.lock.wait();
            }
            // 작업완료 처리
            if(activity.result.errorCode==0)
                activity.finish();
        }
        catch (Exception e)
        {
            // InterruptedException from wait also lands here and is reported. In that case the
            // activity is not finished.
            CrashReporter.getInstance().handleException(Thread.currentThread(), e);
        }
    }
}
