/*
 * Checks a zoom value typed into an edit field after closing its dialog. Empty text, or a value
 * outside 25 to 400, reopens the wrong-zoom dialog; an accepted value is stored in slot 11 of
 * defaultIntsB and the parameter list is rebuilt.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

class ScaleValueInputListener implements View.OnClickListener {

    private final ActivityJobHistoryParameterSetup activity;
    private final Dialog dialog;
    private final EditText text;

    ScaleValueInputListener(ActivityJobHistoryParameterSetup activity, Dialog dialog, EditText text) {
        this.activity = activity;
        this.dialog = dialog;
        this.text = text;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // Empty text is checked first, so parseInt is never given an empty string.
        if (text.getText().length() == 0) {
            activity.showWrongZoomCustomDialog();
        } else if (Integer.parseInt(text.getText().toString()) < 25 ||
                Integer.parseInt(text.getText().toString()) > 400) {
            activity.showWrongZoomCustomDialog();
        } else {
            ActivityUtils.defaultIntsB[11] = Integer.parseInt(text.getText().toString());
            activity.parameterItems.clear();
            activity.parameterItems = activity.buildParameterList();
            activity.parameterAdapter.notifyDataSetChanged();
        }
    }
}
