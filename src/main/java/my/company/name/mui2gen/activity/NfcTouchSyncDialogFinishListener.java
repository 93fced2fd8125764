package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

// 동기화 결과 다이얼로그를 닫고 관련 화면들을 종료하는 이벤트 리스너
class NfcTouchSyncDialogFinishListener implements View.OnClickListener
{
    final ActivityNfcTouchSync activity;
    final Dialog dialog;

    NfcTouchSyncDialogFinishListener(ActivityNfcTouchSync activity, Dialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        synchronized (activity.lock)
        {
            // 모드 수행작업이 모두 끝났으므로 정보창에서 확인 버튼을 눌러 대기상태였던 일시중지된 쓰레드 작업 재개
            activity.lock.notify();
        }
        // 팝업창 닫기
        dialog.dismiss();

        // title decides how many screens close. Coming from ActivityNfcTouchCopy closes just that
        // screen. Any other caller also closes the print interrupt and after-menu screens. title
        // must be non-null, and every static current reference used must be set.
        if (activity.title.equals("ActivityNfcTouchCopy"))
        {
            // 액티비티 화면 창닫기
            activity.finish();
            ActivityNfcTouchCopy.current.finish();
        }
        else
        {
            // 액티비티 화면 창닫기
            activity.finish();
            ActivityNfcTouchCopyPrintInterrupt.current.finish();
            ActivityNfcTouchCopyAfterMenu.current.finish();
            ActivityNfcTouchCopy.current.finish();
        }
    }
}
