package my.company.name.mui2gen.activity;

import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener{
    final ActivityAdminMenu menu;
    PopupDismissListener(ActivityAdminMenu menu){
        this.menu = menu;
    }

    @Override
    public void onDismiss(){
        // Restores full window alpha once the popup closes.
        menu.setWindowAlpha(1f);
    }
}
