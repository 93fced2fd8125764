/*
 * Advances focus through the IP address octet fields while typing. When field one, two or three
 * reaches three characters, focus moves to the next field and its text is selected so new digits
 * replace it. The fourth field keeps focus. The before and on callbacks only log.
 */
package my.company.name.mui2gen.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;

class IpOctetWatcher implements TextWatcher {
    final ActivitySetupNetworkIpAddress activity;
    /**
     * This is the field the watcher is attached to. It is compared by identity with the activity's
     * IP fields to decide where focus goes.
     */
    public EditText editText;

    public IpOctetWatcher(ActivitySetupNetworkIpAddress activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public void afterTextChanged(Editable s) {
        Log.e("ActSetupNetworkIA", "afterTextChanged1: Text.length = " + s.length() + " Text = " + editText);
        // Editing shows the cursor again, which the switch to automatic mode hides in non-empty
        // fields.
        editText.setCursorVisible(true);
        // Focus moves only at exactly three characters, so a field holding 1 or 2 digits keeps
        // focus until the user moves on.
        if (s.length() == 3) {
            if (editText == activity.ipAddressField1) {
                activity.ipAddressField2.requestFocus();
                activity.ipAddressField2.selectAll();
            } else if (editText == activity.ipAddressField2) {
                activity.ipAddressField3.requestFocus();
                activity.ipAddressField3.selectAll();
            } else if (editText == activity.ipAddressField3) {
                activity.ipAddressField4.requestFocus();
                activity.ipAddressField4.selectAll();
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Logging only; focus movement happens solely in afterTextChanged.
        Log.e("ActSetupNetworkIA", "beforeTextChanged1: Text.length = " + s.length() + " Text = " + editText);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Log.e("ActSetupNetworkIA", "onTextChanged1: Text.length = " + s.length() + " Text = " + editText);
    }
}
