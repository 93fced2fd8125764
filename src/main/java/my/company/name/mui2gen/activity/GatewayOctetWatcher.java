/*
 * Advances focus through the gateway octet fields while typing. When gateway field one, two or
 * three reaches three characters, focus moves to the next field and its text is selected so typing
 * replaces it. The fourth field has no successor and keeps focus.
 */
package my.company.name.mui2gen.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;

class GatewayOctetWatcher implements TextWatcher {
    final ActivitySetupNetworkIpAddress activity;
    /**
     * This is the field the watcher is attached to. It is compared by identity with the activity's
     * gateway fields to pick the next one.
     */
    public EditText editText;

    public GatewayOctetWatcher(ActivitySetupNetworkIpAddress activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public void afterTextChanged(Editable s) {
        Log.e("ActSetupNetworkIA", "afterTextChanged2: Text.length = " + s.length() + " Text = " + editText);
        // Any edit shows the cursor again, which the switch to automatic mode hides in non-empty
        // fields.
        editText.setCursorVisible(true);
        if (s.length() == 3) {
            if (editText == activity.gatewayField1) {
                activity.gatewayField2.requestFocus();
                activity.gatewayField2.selectAll();
            } else if (editText == activity.gatewayField2) {
                activity.gatewayField3.requestFocus();
                activity.gatewayField3.selectAll();
            } else if (editText == activity.gatewayField3) {
                activity.gatewayField4.requestFocus();
                activity.gatewayField4.selectAll();
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
