/*
 * OK button of the copy quantity dialog. It closes the dialog, then either shows the wrong
 * quantity dialog or stores the new quantity for the ready preset in memory, on the button and in
 * the NineItem table.
 */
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
        dialog.dismiss();
        // Empty text is rejected, and so is any value outside 1 to 999 inclusive; both cases show
        // the wrong quantity dialog.
        if (qtyEdit.getText().length() == 0) {
            activity.showWrongQtyDialog();
        } else if (Integer.parseInt(qtyEdit.getText().toString()) < 1 ||
                Integer.parseInt(qtyEdit.getText().toString()) > 999) {
            activity.showWrongQtyDialog();
        } else {
            activity.qtyButton.setText(qtyEdit.getText().toString());
            // Column 1 of the ready row holds the copy quantity. For example, text "12" sets it to
            // 12 and labels the button 12.
            ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][1] = Integer.parseInt(qtyEdit.getText().toString());
            // The database row is found by the ready preset's name. The whole row is loaded, its
            // current_copy_quantity is replaced, and it is written back through updateById.
            ActivityUtils.qcItemMap = ActivityUtils.sqlDataStore.getRow(" NineItem ", ActivityUtils.sqlDataStore.getIdByName(" NineItem ", ActivityUtils.qcNames[ActivityUtils.qcReadyIndex]));
            ActivityUtils.qcItemMap.put("current_copy_quantity", ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][1]);
            ActivityUtils.sqlDataStore.updateById(" NineItem ", "current_copy_quantity", ActivityUtils.sqlDataStore.getIdByName(" NineItem ", ActivityUtils.qcNames[ActivityUtils.qcReadyIndex]), ActivityUtils.qcItemMap);
            // Redraws after the table and database both hold the new quantity.
            activity.refreshCopyInfo();
        }
    }
}
