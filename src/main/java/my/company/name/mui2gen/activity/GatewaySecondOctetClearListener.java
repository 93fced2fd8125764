/*
 * Empties the second gateway octet field when a touch ends over the icon at its right edge.
 */
package my.company.name.mui2gen.activity;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

class GatewaySecondOctetClearListener implements View.OnTouchListener {
    final ActivitySetupNetworkIpAddress activity;

    GatewaySecondOctetClearListener(ActivitySetupNetworkIpAddress activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Second most significant octet of the gateway field
        final Drawable right2 = activity.gatewayField2.getCompoundDrawables()[2];
        if (right2 != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // With width 300, right padding 10 and a 40 pixel icon, lifting at any x above 250
                // clears the field.
                if (event.getX() > activity.gatewayField2.getWidth() - activity.gatewayField2.getPaddingRight() - right2.getIntrinsicWidth()) {
                    activity.gatewayField2.setText("");
                }
            }
        }
        // The touch still reaches the field's default handling.
        return false;
    }
}
