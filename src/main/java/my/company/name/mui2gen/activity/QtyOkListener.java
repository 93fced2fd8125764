package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

class QtyOkListener implements View.OnClickListener {

    final ActivityCopyPrepare activity;
    final Dialog dialog;
    final EditText qtyEdit;


    QtyOkListener(ActivityCopyPrepare activity, Dialog dialog, EditText qtyEdit) {
        this.activity = activity;
        this.dialog = dialog;
        this.qtyEdit = qtyEdit;
    }

    @Override
    public void onClick(View v) {
        // The dialog closes before validation, so bad input shows an error instead of keeping the
        // dialog open.
        dialog.dismiss();
        if (qtyEdit.getText().length() == 0) {
            activity.showQtyError();
        } else if (Integer.parseInt(qtyEdit.getText().toString()) < 1 ||
                Integer.parseInt(qtyEdit.getText().toString()) > 999) {
            activity.showQtyError();
        } else {
            activity.qtyText.setText(qtyEdit.getText().toString());
            // Parameter index 1 holds the copy quantity. It is saved to the NineItem row found by
            // the current preset's name.
            Data.qcParams[Data.qcCurrentPos][1] = Integer.parseInt(qtyEdit.getText().toString());
            Data.qcValues = Data.dbHelper.getValuesById(" NineItem ", Data.dbHelper.getIdByName(" NineItem ", Data.arrayStrQcName[Data.qcCurrentPos]));
            Data.qcValues.put("current_copy_quantity", Data.qcParams[Data.qcCurrentPos][1]);
            Data.dbHelper.updateById(" NineItem ", "current_copy_quantity", Data.dbHelper.getIdByName(" NineItem ", Data.arrayStrQcName[Data.qcCurrentPos]), Data.qcValues);
            activity.refreshQcList();
        }
    }
}
