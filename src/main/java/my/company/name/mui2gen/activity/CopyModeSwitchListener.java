/*
 * Routes a click to one of two checks on the parameter setup screen, chosen by the copy type code
 * in slot 0 of the shared defaultIntsB array.
 */
package my.company.name.mui2gen.activity;

import android.view.View;

class CopyModeSwitchListener implements View.OnClickListener {

    private final ActivityJobHistoryParameterSetup activity;

    CopyModeSwitchListener(ActivityJobHistoryParameterSetup activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Copy type 5 is the ID card copy
        if (ActivityUtils.defaultIntsB[0] == 5) {
            activity.validateIdCardCopy();
        } else {
            // Every other code, including the normal, A3-to-A4, A4-to-A3 and 2-up types, takes the
            // general path.
            activity.validateAndCopy();
        }
    }
}
