/*
 * Menu click handler that closes the admin popup and then opens the application setup screen.
 */
package my.company.name.mui2gen.activity;

import android.content.Intent;
import android.view.View;

// 主管菜单 应用程序设置 监听器
class AdminMenuApplicationSetupListener implements View.OnClickListener {
    final ActivityAdminMenu adminMenu;

    AdminMenuApplicationSetupListener(ActivityAdminMenu activityAdminMenu) {
        this.adminMenu = activityAdminMenu;
    }

    @Override
    public void onClick(View v) {
        // The popup is closed before navigating so it is not left showing over this activity.
        adminMenu.popupWindow.dismiss();
        adminMenu.startActivity(new Intent(adminMenu, ActivityApplicationSetup.class));
    }
}
