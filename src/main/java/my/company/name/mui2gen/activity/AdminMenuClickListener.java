/*
 * Dims the admin menu window to 0.2 alpha, then shows the admin popup anchored on the tapped view.
 */
package my.company.name.mui2gen.activity;

import android.view.View;

/**
 * 授权管理菜单按钮点击监听类
 */
class AdminMenuClickListener implements View.OnClickListener {

    final ActivityAdminMenu adminMenu;

    AdminMenuClickListener(ActivityAdminMenu adminMenu) {
        this.adminMenu = adminMenu;
    }

    @Override
    public void onClick(View v) {
        adminMenu.setWindowAlpha(0.2f);
        adminMenu.fnPopupWindowAdminMenu(v);
    }
}
