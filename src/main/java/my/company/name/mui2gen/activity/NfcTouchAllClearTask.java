package my.company.name.mui2gen.activity;

import android.os.Message;

import my.company.name.mui2gen.result.NfcAccountService;
import my.company.name.mui2gen.log.CrashReporter;

// 별도 쓰레드에서 전체 계정 초기화 명령을 처리하고 결과를 핸들러로 전달하는 태스크
class NfcTouchAllClearTask implements Runnable
{
    final ActivityNfcTouchToAccountAllClear activity;

    NfcTouchAllClearTask(ActivityNfcTouchToAccountAllClear activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        try
        {
            NfcAccountService nfcAccountService = new NfcAccountService();
            // 백그라운드 쓰레드에서 실제 명령 전송 코드 호출하기
            activity.result = nfcAccountService.registerAccount(activity.intent, activity.nfcHelper, activity.writeWaitMs, activity.pollMs, activity.timeoutMs, activity.commandArray,  activity);

            // 핸들러에 태스크 수행 결과 코드값을 넘김
            Message msg = activity.handler.obtainMessage();
            // The resultCode field of the returned object is sent as the message's what. Here and in the
            // handler, 0 counts as success.
            msg.what = activity.result.resultCode;
            activity.handler.sendMessage(msg);

            // 사용자가 처리결과 팝업창의 확인 버튼을 눌러 알림을 줄 때까지 이 쓰레드는 대기함.
            synchronized (activity.lock)
            {
                // Blocks until a dialog listener notifies on the same lock. The activity finishes
                // only when resultCode is 0.
                activity.lock.wait();
            }
            // 작업완료면,
            if(activity.result.resultCode == 0)
                activity.finish();
        }
        catch (Exception e)
        {
            // Any exception, including interruption of wait, is reported here and leaves the
            // activity open.
            CrashReporter.getInstance().handleException(Thread.currentThread(), e);
        }
    }
}
