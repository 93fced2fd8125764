/*
 * Empties the fourth IP address octet field when a finger lifts over its right-hand icon.
 */
package my.company.name.mui2gen.activity;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

class IpFourthOctetClearListener implements View.OnTouchListener {
    final ActivitySetupNetworkIpAddress activity;

    IpFourthOctetClearListener(ActivitySetupNetworkIpAddress activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Least significant octet of the IP address field
        final Drawable right4 = activity.ipAddressField4.getCompoundDrawables()[2];
        if (right4 != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // For example, width 200, right padding 8 and a 32 pixel icon give a threshold of
                // 160; lifts further right clear the field.
                if (event.getX() > activity.ipAddressField4.getWidth() - activity.ipAddressField4.getPaddingRight() - right4.getIntrinsicWidth()) {
                    activity.ipAddressField4.setText("");
                }
            }
        }
        // The touch still reaches the field's default handling.
        return false;
    }
}
