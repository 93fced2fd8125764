/*
 * Saves the dealer info dialog. It restores full window alpha and closes the dialog, then stores
 * the name, code and address fields in dealerInfoPrefs. It also mirrors the code into
 * ActivityUtils.dealerCode and writes a name summary back onto the setup screen.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import my.company.name.mui2gen.R;
import my.company.name.mui2gen.dialog.DialogHelper;

class DealerInfoSaveClickListener implements View.OnClickListener {
    final ActivityApplicationSetup applicationSetup;
    final Dialog dialog;
    final EditText nameEditText;
    final EditText codeEditText;
    final EditText addressEditText;

    DealerInfoSaveClickListener(ActivityApplicationSetup applicationSetup, Dialog dialog, EditText nameEditText, EditText codeEditText, EditText addressEditText) {
        this.applicationSetup = applicationSetup;
        this.dialog = dialog;
        this.nameEditText = nameEditText;
        this.codeEditText = codeEditText;
        this.addressEditText = addressEditText;
    }

    @Override
    public void onClick(View v) {
        applicationSetup.setWindowAlpha(1.0f);
        dialog.dismiss();

        // Each field uses its own editor and commit(), so each key is written separately, in the
        // order name, code, address.
        ActivityUtils.dealerInfoPrefs.edit().putString("keyDealerName", nameEditText.getText().toString()).commit();

        ActivityUtils.dealerInfoPrefs.edit().putString("keyDealerCode", codeEditText.getText().toString()).commit();
        ActivityUtils.dealerCode = codeEditText.getText().toString();
        Log.e("ActAppSetup", "Data.strDealerPhoneNumber=" + ActivityUtils.dealerCode);

        ActivityUtils.dealerInfoPrefs.edit().putString("keyDealerAddr", addressEditText.getText().toString()).commit();

        String dealerInfo;
        // The check reads back the name that was just saved. An empty name field therefore yields
        // the prefix plus "：" plus the empty-info string, and any other name yields the prefix
        // plus "：" plus that name.
        if (ActivityUtils.dealerInfoPrefs.getString("keyDealerName", "").equals("")) {
            dealerInfo = applicationSetup.getString(R.string.str_body_msg_dealer_name_prefix) + "：" + applicationSetup.getString(R.string.str_body_msg_dealer_info_empty);
        }
        else {
            dealerInfo = applicationSetup.getString(R.string.str_body_msg_dealer_name_prefix) + "：" + nameEditText.getText().toString();
        }

        // In dark mode the summary goes into a TextView, otherwise into a Button. Only the one for
        // the current mode is updated.
        if (DialogHelper.darkMode) {
            applicationSetup.editDealerInfoText.setText(dealerInfo);
        }
        else {
            applicationSetup.editDealerInfoButton.setText(dealerInfo);
        }
    }
}
