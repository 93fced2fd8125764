/*
 * Empties the second subnet mask octet field when a touch ends over the icon at its right edge.
 */
package my.company.name.mui2gen.activity;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

class SubnetSecondOctetClearListener implements View.OnTouchListener {
    final ActivitySetupNetworkIpAddress activity;

    SubnetSecondOctetClearListener(ActivitySetupNetworkIpAddress activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Second most significant octet of the subnet mask field
        final Drawable right2 = activity.subnetField2.getCompoundDrawables()[2];
        if (right2 != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // With width 300, right padding 10 and a 40 pixel icon, lifting at any x above 250
                // clears the field.
                if (event.getX() > activity.subnetField2.getWidth() - activity.subnetField2.getPaddingRight() - right2.getIntrinsicWidth()) {
                    activity.subnetField2.setText("");
                }
            }
        }
        // Returning false leaves the touch to the field.
        return false;
    }
}
