/*
 * Empties the first gateway octet field when a touch ends over the icon drawn at its right edge.
 */
package my.company.name.mui2gen.activity;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

class GatewayFirstOctetClearListener implements View.OnTouchListener {
    final ActivitySetupNetworkIpAddress activity;

    GatewayFirstOctetClearListener(ActivitySetupNetworkIpAddress activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Most significant octet of the gateway field
        final Drawable right1 = activity.gatewayField1.getCompoundDrawables()[2];
        if (right1 != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // The icon area starts at width minus right padding minus icon width. With 300, 10
                // and 40, lifting at any x above 250 clears the field.
                if (event.getX() > activity.gatewayField1.getWidth() - activity.gatewayField1.getPaddingRight() - right1.getIntrinsicWidth()) {
                    activity.gatewayField1.setText("");
                }
            }
        }
        // Returning false lets the field still handle the touch itself.
        return false;
    }
}
