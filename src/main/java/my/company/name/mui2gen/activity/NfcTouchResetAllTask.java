package my.company.name.mui2gen.activity;

import android.os.Message;

import my.company.name.mui2gen.mission.MissionRunner;
import my.company.name.mui2gen.log.CrashReporter;

// 별도 쓰레드에서 전체 계정 초기화 작업을 수행하고 결과를 핸들러로 전달하는 태스크
class NfcTouchResetAllTask implements Runnable
{
    final ActivityNfcTouchSetupResetAllMultiAccount activity;

    NfcTouchResetAllTask(ActivityNfcTouchSetupResetAllMultiAccount activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        try
        {
            MissionRunner mr = new MissionRunner();
            // Only mode 15 runs the reset. In any other mode, result keeps whatever value it
            // already had, and that value is still sent below.
            if (activity.targetMission == 15)
            {
                // 모든 계정정보를 초기화 하는 코드
                activity.result = mr.resetAll(activity.lastIntent, activity.nfcHelper);
            }

            // 핸들러에 태스크 수행 결과 코드값을 넘김
            Message msg = activity.handler.obtainMessage();
            // The result code becomes msg.what. The handler treats 0 as success and any other
            // value as an error code.
            msg.what = activity.result.errorCode;
            activity.handler.sendMessage(msg);

            // 사용자가 처리결과 팝업창의 확인 버튼을 눌러 알림을 줄 때까지 이 쓰레드는 대기함.
            synchronized (activity.lock)
            {
                // Blocks until a dialog listener calls notify on this same lock, so finish happens
                // only after the user confirms the result.
                activity.lock.wait();
            }
            // 작업완료 처리
            if(activity.result.errorCode==0)
            {
                // 초기화 작업이 완료되었으므로 창닫기
                activity.finish();
            }
        }
        catch (Exception e)
        {
            // Any exception, including InterruptedException from wait, is reported here and ends
            // the thread without finishing the activity.
            CrashReporter.getInstance().handleException(Thread.currentThread(), e);
        }
    }
}
