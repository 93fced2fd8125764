/*
 * Empties the first subnet mask octet field when a touch ends over the icon at its right edge.
 */
package my.company.name.mui2gen.activity;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

class SubnetFirstOctetClearListener implements View.OnTouchListener {
    final ActivitySetupNetworkIpAddress activity;

    SubnetFirstOctetClearListener(ActivitySetupNetworkIpAddress activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Most significant octet of the subnet mask field
        final Drawable right1 = activity.subnetField1.getCompoundDrawables()[2];
        if (right1 != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // The icon area starts at width minus right padding minus icon width. With 300, 10
                // and 40, lifting at any x above 250 clears.
                if (event.getX() > activity.subnetField1.getWidth() - activity.subnetField1.getPaddingRight() - right1.getIntrinsicWidth()) {
                    activity.subnetField1.setText("");
                }
            }
        }
        // Returning false lets the field handle the touch too.
        return false;
    }
}
