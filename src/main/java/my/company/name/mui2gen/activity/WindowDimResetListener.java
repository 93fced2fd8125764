/*
 * Popup dismiss listener that passes 1.0f, the full-opacity value, to the activity's
 * setWindowAlpha whenever the popup closes.
 */
package my.company.name.mui2gen.activity;

import android.widget.PopupWindow;

// 弹窗 窗口透明度恢复 监听器
class WindowDimResetListener implements PopupWindow.OnDismissListener {
    final ActivityCopyPrepareParameterSetup cpParameterSetup;

    WindowDimResetListener(ActivityCopyPrepareParameterSetup activityCopyPrepareParameterSetup) {
        this.cpParameterSetup = activityCopyPrepareParameterSetup;
    }

    @Override
    public void onDismiss() {
        cpParameterSetup.setWindowAlpha(1.0f);
    }
}
