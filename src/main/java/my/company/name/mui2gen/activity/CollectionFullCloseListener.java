/*
 * Close button handler for the favourites-full notice; it only dismisses that dialog.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

// 收藏满 关闭按钮 监听器
class CollectionFullCloseListener implements View.OnClickListener {
    final FavouriteFullDialogListener cpParameterSetupFavouriteFull;
    final Dialog dialogFavouriteFull;

    CollectionFullCloseListener(FavouriteFullDialogListener activityCopyPrepareParameterSetupFavouriteFull, Dialog dialogFavouriteFull) {
        this.cpParameterSetupFavouriteFull = activityCopyPrepareParameterSetupFavouriteFull;
        this.dialogFavouriteFull = dialogFavouriteFull;
    }

    @Override
    public void onClick(View v) {
        // The notice ignores the back key and outside taps, so this dismissal is what closes it.
        dialogFavouriteFull.dismiss();
    }
}
