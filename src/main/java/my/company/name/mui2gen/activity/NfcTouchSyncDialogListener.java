package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

// 안드로이드에서 단순 정보를 보여주는 다이얼로그 창의 화면을 닫아버리는 이벤트 리스너
class NfcTouchSyncDialogListener implements View.OnClickListener
{
    final ActivityNfcTouchSync activity;
    final Dialog dialog;

    NfcTouchSyncDialogListener(ActivityNfcTouchSync activity, Dialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        // This wakes the worker waiting on activity.lock. On a nonzero result the worker then ends
        // without finishing the activity.
        synchronized (activity.lock)
        {
            // 모드 수행작업이 모두 끝났으므로 정보창에서 확인 버튼을 눌러 대기상태였던 일시중지된 쓰레드 작업 재개
            activity.lock.notify();
        }
        dialog.dismiss();
    }
}
