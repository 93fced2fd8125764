/*
 * Empties the second IP address octet field when a touch ends over the icon at its right edge.
 */
package my.company.name.mui2gen.activity;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

class IpSecondOctetClearListener implements View.OnTouchListener {
    final ActivitySetupNetworkIpAddress activity;

    IpSecondOctetClearListener(ActivitySetupNetworkIpAddress activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Second most significant octet of the IP address field
        final Drawable right2 = activity.ipAddressField2.getCompoundDrawables()[2];
        if (right2 != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // With width 300, right padding 10 and a 40 pixel icon, lifting at any x above 250
                // clears the field.
                if (event.getX() > activity.ipAddressField2.getWidth() - activity.ipAddressField2.getPaddingRight() - right2.getIntrinsicWidth()) {
                    activity.ipAddressField2.setText("");
                }
            }
        }
        // Returning false keeps the field's own touch handling.
        return false;
    }
}
