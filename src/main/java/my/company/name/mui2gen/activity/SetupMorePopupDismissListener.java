/*
 * Restores the setup window to full opacity when the attached popup closes, undoing the dimming
 * from setWindowAlpha.
 */
package my.company.name.mui2gen.activity;

import android.widget.PopupWindow;

class SetupMorePopupDismissListener implements PopupWindow.OnDismissListener {
    final ActivityApplicationSetup applicationSetup;

    SetupMorePopupDismissListener(ActivityApplicationSetup applicationSetup) {
        this.applicationSetup = applicationSetup;
    }

    @Override
    public void onDismiss() {
        applicationSetup.setWindowAlpha(1.0f);
    }
}
