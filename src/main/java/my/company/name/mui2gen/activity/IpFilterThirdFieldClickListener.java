/*
 * When the third octet field is clicked and is not empty, selects all of its text and hides the
 * cursor, so the typed digits replace the current value. IpFilterTextWatcher shows the cursor
 * again after the field's next text change.
 */
package my.company.name.mui2gen.activity;

import android.view.View;

                 class IpFilterThirdFieldClickListener implements View.OnClickListener {
                         final ActivitySetupNetworkIpFilterIndividual individualActivity; IpFilterThirdFieldClickListener(ActivitySetupNetworkIpFilterIndividual individualActivity) { this.individualActivity = individualActivity; }
                         @Override public void onClick(View v) {
                                 if (individualActivity.ipOctet3Field.length() != 0) {
                                         individualActivity.ipOctet3Field.setCursorVisible(false);
                                         individualActivity.ipOctet3Field.selectAll();
                                     }
                             }
                     }
