/*
 * Wakes the task thread blocked on the activity's lock, then closes the popup. notify must run
 * inside synchronized on that same lock object, or it throws IllegalMonitorStateException.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

// 화면의 다이얼로그(팝업창)을 닫아버리는 이벤트 리스너
class NfcTouchMultiAllDialogListener implements View.OnClickListener
{
    final ActivityNfcTouchToAccountMultiAll activity;
    final Dialog dialog;

    NfcTouchMultiAllDialogListener(ActivityNfcTouchToAccountMultiAll activity, Dialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        synchronized (activity.lock)
        {
            activity.lock.notify();
        }
        // 팝업창 닫기
        dialog.dismiss();
    }
}
