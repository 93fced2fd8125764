/*
 * Sets the setup window alpha back to 1.0 once the popup it listens to is dismissed.
 */
package my.company.name.mui2gen.activity;

import android.widget.PopupWindow;

class SetupPopupDismissListener implements PopupWindow.OnDismissListener {
    final ActivityApplicationSetup applicationSetup;

    SetupPopupDismissListener(ActivityApplicationSetup applicationSetup) {
        this.applicationSetup = applicationSetup;
    }

    @Override
    public void onDismiss() {
        applicationSetup.setWindowAlpha(1.0f);
    }
}
