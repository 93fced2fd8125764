/*
 * Resumes the task thread waiting on the activity's shared lock after it posted its result, then
 * dismisses the popup; the woken task finishes the activity only if the result code was 0.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

// 화면의 다이얼로그(팝업창)을 닫아버리는 이벤트 리스너
class NfcTouchMultiAllCancelListener implements View.OnClickListener
{
    final ActivityNfcTouchToAccountMultiAll activity;
    final Dialog dialog;

    NfcTouchMultiAllCancelListener(ActivityNfcTouchToAccountMultiAll activity, Dialog dialog)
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
