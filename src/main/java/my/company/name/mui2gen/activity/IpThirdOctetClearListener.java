/*
 * Empties the third IP address octet field when a finger lifts over the right-hand icon.
 */
package my.company.name.mui2gen.activity;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

class IpThirdOctetClearListener implements View.OnTouchListener {
    final ActivitySetupNetworkIpAddress activity;

    IpThirdOctetClearListener(ActivitySetupNetworkIpAddress activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Second least significant octet of the IP address field
        final Drawable right3 = activity.ipAddressField3.getCompoundDrawables()[2];
        if (right3 != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // For example, width 240, right padding 12 and icon 36 give a threshold of 192;
                // lifts further right clear the field.
                if (event.getX() > activity.ipAddressField3.getWidth() - activity.ipAddressField3.getPaddingRight() - right3.getIntrinsicWidth()) {
                    activity.ipAddressField3.setText("");
                }
            }
        }
        // The touch still reaches the field.
        return false;
    }
}
