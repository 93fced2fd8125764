/*
 * Clears subnetField3 when a touch lifts over its right-hand icon; it always reads subnetField3
 * rather than the touched view v, and returns false so the touch continues.
 */
package my.company.name.mui2gen.activity;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener for IP address clear button.
 */
class IpAddressClearTouchListener implements View.OnTouchListener {
    final ActivitySetupNetworkIpAddress activity;
    IpAddressClearTouchListener(ActivitySetupNetworkIpAddress activity) { this.activity = activity; }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // Index 2 is the right drawable.
        Drawable drawable = activity.subnetField3.getCompoundDrawables()[2];
        //如果右边没有图片，不再处理
        if (drawable == null)
            return false;
        //如果不是抬起事件，不再处理
        if (event.getAction() != MotionEvent.ACTION_UP)
            return false;
        // Right-edge test: with width 400, padding 16 and icon 32, x must exceed 352.
        if (event.getX() > activity.subnetField3.getWidth() - activity.subnetField3.getPaddingRight() - drawable.getIntrinsicWidth()) {
            activity.subnetField3.setText("");
        }
        return false;
    }
}
