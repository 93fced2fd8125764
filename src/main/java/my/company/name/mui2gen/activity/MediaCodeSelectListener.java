/*
 * Closes an ID-card media dialog and stores a media code in slot 8 of defaultIntsB. The single ID
 * card code is stored when the group's first radio button is checked, otherwise the double code,
 * and then the parameter list is rebuilt.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import my.company.name.mui2gen.dialog.MediaSize;

class MediaCodeSelectListener implements View.OnClickListener {

    private final ActivityJobHistoryParameterSetup activity;
    private final Dialog dialog;
    private final RadioGroup group;

    MediaCodeSelectListener(ActivityJobHistoryParameterSetup activity, Dialog dialog, RadioGroup group) {
        this.activity = activity;
        this.dialog = dialog;
        this.group = group;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        RadioButton button = (RadioButton) group.getChildAt(0);
        if (button.isChecked()) {
            // The MediaSize enum ordinal is stored, so reordering its constants changes what the
            // saved number means.
            ActivityUtils.defaultIntsB[8] = MediaSize.MEDIACODE_SINGLE_ID_CARD.ordinal();
        } else {
            // Any state other than the first button checked ends up here, including no button
            // checked at all.
            ActivityUtils.defaultIntsB[8] = MediaSize.MEDIACODE_DOUBLE_ID_CARD.ordinal();
        }
        activity.parameterItems.clear();
        activity.parameterItems = activity.buildParameterList();
        activity.parameterAdapter.notifyDataSetChanged();
    }
}
