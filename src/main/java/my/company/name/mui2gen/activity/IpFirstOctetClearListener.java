/*
 * Empties the first IP address octet field when a touch ends over the icon shown at its right
 * edge.
 */
package my.company.name.mui2gen.activity;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

class IpFirstOctetClearListener implements View.OnTouchListener {
    final ActivitySetupNetworkIpAddress activity;

    IpFirstOctetClearListener(ActivitySetupNetworkIpAddress activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Most significant octet of the IP address field
        final Drawable right1 = activity.ipAddressField1.getCompoundDrawables()[2];
        if (right1 != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // The icon area starts at width minus right padding minus icon width. With 300, 10
                // and 40, lifting at any x above 250 clears.
                if (event.getX() > activity.ipAddressField1.getWidth() - activity.ipAddressField1.getPaddingRight() - right1.getIntrinsicWidth()) {
                    activity.ipAddressField1.setText("");
                }
            }
        }
        // False lets the field handle the touch too.
        return false;
    }
}
