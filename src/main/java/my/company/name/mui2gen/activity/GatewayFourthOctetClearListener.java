/*
 * Empties the fourth gateway octet field when a finger lifts over the right-hand compound
 * drawable.
 */
package my.company.name.mui2gen.activity;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

class GatewayFourthOctetClearListener implements View.OnTouchListener {
    final ActivitySetupNetworkIpAddress activity;

    GatewayFourthOctetClearListener(ActivitySetupNetworkIpAddress activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Least significant octet of the gateway address field
        final Drawable right4 = activity.gatewayField4.getCompoundDrawables()[2];
        if (right4 != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // For example, with width 200, right padding 8 and a 32 pixel icon, only lifts at
                // x above 160 clear the field.
                if (event.getX() > activity.gatewayField4.getWidth() - activity.gatewayField4.getPaddingRight() - right4.getIntrinsicWidth()) {
                    activity.gatewayField4.setText("");
                }
            }
        }
        // False keeps the field's own touch handling.
        return false;
    }
}
