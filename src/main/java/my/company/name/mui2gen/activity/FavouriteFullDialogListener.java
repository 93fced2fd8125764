/*
 * Handles the add-favourite menu item. It first closes the popup, then opens the create dialog or,
 * when nine favourites already exist, shows a full-screen notice instead. The notice cannot be
 * cancelled, and its close button gets a CollectionFullCloseListener bound to this listener and
 * the dialog.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import my.company.name.mui2gen.R;
import my.company.name.mui2gen.dialog.DialogHelper;

// 添加收藏 监听器，收藏已满时弹出提示对话框
class FavouriteFullDialogListener implements View.OnClickListener {
    final ActivityCopyPrepareParameterSetup cpParameterSetup;

    FavouriteFullDialogListener(ActivityCopyPrepareParameterSetup activityCopyPrepareParameterSetup) {
        this.cpParameterSetup = activityCopyPrepareParameterSetup;
    }

    @Override
    public void onClick(View v) {
        cpParameterSetup.popupWindow.dismiss();
        // A count of exactly 9 blocks creation; any other count, such as 8, falls through to
        // showFavouriteCreateDialog.
        if (ActivityUtils.qcCurrentSum == 9) {
            final Dialog dialogFavouriteFull = new Dialog(cpParameterSetup, R.style.dialog);
            View viewFavouriteFull;
            // Both branches inflate the same layout resource.
            if (DialogHelper.darkMode) {
                viewFavouriteFull = LayoutInflater.from(cpParameterSetup).inflate(R.layout.v2_dialog_collection_full, null);
            } else {
                viewFavouriteFull = LayoutInflater.from(cpParameterSetup).inflate(R.layout.v2_dialog_collection_full, null);
            }

            Button btnClose = (Button) viewFavouriteFull.findViewById(R.id.btnClose);
            btnClose.setOnClickListener(new CollectionFullCloseListener(this, dialogFavouriteFull));

            // The back key and outside taps do not close the notice, which leaves the close button
            // as the way out.
            dialogFavouriteFull.setCancelable(false);
            dialogFavouriteFull.setCanceledOnTouchOutside(false);
            dialogFavouriteFull.setContentView(viewFavouriteFull);
            dialogFavouriteFull.show();

            // After show(), the decor padding is zeroed and width and height are set to
            // MATCH_PARENT, so the notice fills the window.
            Window window = dialogFavouriteFull.getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
            // Returning here keeps the create dialog from opening as well.
            return;
        }
        cpParameterSetup.showFavouriteCreateDialog();
    }
}
