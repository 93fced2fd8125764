/*
 * Confirms a typed zoom value from a dialog. A value from 25 to 400 inclusive is stored in slot 11
 * of the shared defaults array, and the parameter list is rebuilt and redrawn. Empty or
 * out-of-range input reopens the wrong-zoom dialog instead.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

class CopyCountConfirmListener implements View.OnClickListener{

    final ActivityCopyPrepareParameterSetup setup;
    final Dialog dialog;
    final EditText text;

    CopyCountConfirmListener(ActivityCopyPrepareParameterSetup activity, Dialog dialog, EditText editText){
        this.setup = activity;
        this.dialog = dialog;
        this.text = editText;
    }

    @Override
    public void onClick(View v){
        // The dialog closes first, whether the input is accepted or rejected.
        dialog.dismiss();
        if(text.getText().length() ==0){
            setup.showWrongZoomCustomDialog();
        }else{
            // Both bounds are inclusive: 25 and 400 are accepted, while 24 and 401 fall to the
            // error dialog.
            if(Integer.parseInt(text.getText().toString())>=25 &&
                    Integer.parseInt(text.getText().toString())<=400){
                ActivityUtils.defaultIntsA[11] = Integer.parseInt(text.getText().toString());
                setup.parameterItems.clear();
                // The old list is cleared and replaced by a freshly built one that reflects the
                // new value, and then the adapter is told to redraw.
                setup.parameterItems = setup.buildParameterList();
                setup.listAdapter.notifyDataSetChanged();
            }else{
                setup.showWrongZoomCustomDialog();
            }
        }
    }
}
