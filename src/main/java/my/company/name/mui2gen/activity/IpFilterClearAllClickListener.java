/*
 * Empties all four octet fields of the individual IP filter activity on a click, starting with the
 * fourth. Each setText call notifies any TextWatcher on that field, so a watcher running after the
 * last call sees all four fields empty.
 */
package my.company.name.mui2gen.activity;

import android.view.View;

         class IpFilterClearAllClickListener implements View.OnClickListener {
                 final ActivitySetupNetworkIpFilterIndividual individualActivity;
                 IpFilterClearAllClickListener(ActivitySetupNetworkIpFilterIndividual individualActivity) { this.individualActivity = individualActivity; }
                 @Override public void onClick(View v) {
                         individualActivity.ipOctet4Field.setText(""); individualActivity.ipOctet3Field.setText("");
                         individualActivity.ipOctet2Field.setText(""); individualActivity.ipOctet1Field.setText("");
                     }
             }
