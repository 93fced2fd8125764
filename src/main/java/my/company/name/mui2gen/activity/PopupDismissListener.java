package my.company.name.mui2gen.activity;

import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {

    final ActivityCopyPrepare activity;


    PopupDismissListener(ActivityCopyPrepare activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        // Restores full opacity however the popup closes, undoing the menu's dimming.
        activity.setWindowAlpha(1f);
    }
}
