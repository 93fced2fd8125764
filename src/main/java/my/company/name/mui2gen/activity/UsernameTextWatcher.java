/*
 * Copies copyCountInput's text into copyCountLabel on every edit, reading that field directly
 * rather than the Editable or CharSequence it is given. The label therefore shows that field
 * whichever view the watcher is attached to, and beforeTextChanged only logs.
 */
package my.company.name.mui2gen.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

/**
 * TextWatcher that mirrors the copy count input into the copy count label.
 */
class UsernameTextWatcher implements TextWatcher {
    final ActivitySetupMultiAccountIndividual activity;
    UsernameTextWatcher(ActivitySetupMultiAccountIndividual activity) { this.activity = activity; }

    @Override
    public void afterTextChanged(Editable arg0) {
        Log.e("ActSetupMAI","afterTextChanged");
        // 把输入值传递给 copyCount 显示
        activity.copyCountLabel.setText(activity.copyCountInput.getText().toString());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Log.e("ActSetupMAI","beforeTextChanged");
    }

    /**
     * The label is set in both onTextChanged and afterTextChanged, so it is written twice per edit
     * with the same text.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Log.e("ActSetupMAI","onTextChanged");
        // 把输入值传递给 copyCount 显示
        activity.copyCountLabel.setText(activity.copyCountInput.getText().toString());
    }
}
