package my.company.name.mui2gen.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * 버튼을 누르고 있는 동안 관리자 메뉴의 다른 버튼들을 비활성화하는 터치 리스너
 */
class AdminMenuTouchListener2 implements View.OnTouchListener
{
    final ActivityAdminMenu menu;

    AdminMenuTouchListener2(ActivityAdminMenu menu)
    {
        this.menu = menu;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        // The other buttons are disabled on DOWN and re-enabled on UP or CANCEL. Any other action
        // changes nothing.
        if (event.getAction() == MotionEvent.ACTION_DOWN)         // DOWN 이벤트 처리
        {
            menu.setupButton.setEnabled(false);
            menu.diagnosticButton.setEnabled(false);
            menu.printReportButton.setEnabled(false);
            menu.showReportButton.setEnabled(false);
        }
        else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)  // UP 이벤트 처리
        {
            menu.setupButton.setEnabled(true);
            menu.diagnosticButton.setEnabled(true);
            menu.printReportButton.setEnabled(true);
            menu.showReportButton.setEnabled(true);
        }
        // Returning false leaves the event unconsumed, so the view's own click handling still
        // runs.
        return false;
    }
}
