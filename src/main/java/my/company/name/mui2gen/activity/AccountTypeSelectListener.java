package my.company.name.mui2gen.activity;

import android.content.Intent;
import android.view.View;

class AccountTypeSelectListener implements View.OnClickListener {
    final ActivityAppLoginAccountTypeSelect accountTypeSelect;

    AccountTypeSelectListener(ActivityAppLoginAccountTypeSelect accountTypeSelect) {
        this.accountTypeSelect = accountTypeSelect;
    }

    /**
     * The radio buttons pick the login screen: firstTypeRadio opens single login,
     * secondTypeRadio opens multi login, and anything else opens admin login.
     */
    @Override
    public void onClick(View v) {
        if (accountTypeSelect.firstTypeRadio.isChecked()) {
            accountTypeSelect.startActivity(new Intent(accountTypeSelect, ActivityAppLoginSingleAccount.class));
        } else if (accountTypeSelect.secondTypeRadio.isChecked()) {
            accountTypeSelect.startActivity(new Intent(accountTypeSelect, ActivityAppLoginMultiAccount.class));
        } else {
            accountTypeSelect.startActivity(new Intent(accountTypeSelect, ActivityAppLoginAdminAccount.class));
        }
    }
}
