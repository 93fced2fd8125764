package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

// 화면의 다이얼로그의 창을 닫아버리는 이벤트 리스너
class NfcTouchResetAllDialogListener implements View.OnClickListener
{
    final ActivityNfcTouchSetupResetAllMultiAccount activity;
    final Dialog dialog;

    NfcTouchResetAllDialogListener(ActivityNfcTouchSetupResetAllMultiAccount activity, Dialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        // This wakes the worker blocked on activity.lock so it can go on and finish the screen on
        // success. notify must run inside this synchronized block.
        synchronized (activity.lock)
        {
            // 모드 수행작업이 모두 끝났으므로 정보창에서 확인 버튼을 눌러 대기상태였던 일시중지된 쓰레드 작업 재개
            activity.lock.notify();
        }
        dialog.dismiss();
    }
}
