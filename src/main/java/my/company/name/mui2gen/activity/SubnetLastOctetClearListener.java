/*
 * Empties the fourth subnet mask octet field when a finger lifts over its right-hand icon.
 */
package my.company.name.mui2gen.activity;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

class SubnetLastOctetClearListener implements View.OnTouchListener {
    final ActivitySetupNetworkIpAddress activity;

    SubnetLastOctetClearListener(ActivitySetupNetworkIpAddress activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Least significant octet of the subnet mask field
        final Drawable right4 = activity.subnetField4.getCompoundDrawables()[2];
        if (right4 != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // For example, width 200, right padding 8 and icon 32 give a threshold of 160.
                if (event.getX() > activity.subnetField4.getWidth() - activity.subnetField4.getPaddingRight() - right4.getIntrinsicWidth()) {
                    activity.subnetField4.setText("");
                }
            }
        }
        // The touch still reaches the field.
        return false;
    }
}
