/*
 * Empties the third gateway octet field when a finger lifts over the icon at its right edge.
 */
package my.company.name.mui2gen.activity;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

class GatewayThirdOctetClearListener implements View.OnTouchListener {
    final ActivitySetupNetworkIpAddress activity;

    GatewayThirdOctetClearListener(ActivitySetupNetworkIpAddress activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Second least significant octet of the gateway field
        final Drawable right3 = activity.gatewayField3.getCompoundDrawables()[2];
        if (right3 != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // The hit area is the rightmost icon width inside the padding. With width 300,
                // padding 10 and icon 40, any x above 250 clears.
                if (event.getX() > activity.gatewayField3.getWidth() - activity.gatewayField3.getPaddingRight() - right3.getIntrinsicWidth()) {
                    activity.gatewayField3.setText("");
                }
            }
        }
        // Returning false leaves the touch to the field.
        return false;
    }
}
