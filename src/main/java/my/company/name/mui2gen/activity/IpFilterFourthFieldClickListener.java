/*
 * When the fourth octet field is clicked and is not empty, selects all of its text and hides the
 * cursor, so new digits overwrite the old octet. The cursor becomes visible again in
 * IpFilterTextWatcher once the text changes.
 */
package my.company.name.mui2gen.activity;

import android.view.View;

                 class IpFilterFourthFieldClickListener implements View.OnClickListener {
                         final ActivitySetupNetworkIpFilterIndividual individualActivity; IpFilterFourthFieldClickListener(ActivitySetupNetworkIpFilterIndividual individualActivity) { this.individualActivity = individualActivity; }
                         @Override public void onClick(View v) {
                                 if (individualActivity.ipOctet4Field.length() != 0) {
                                         individualActivity.ipOctet4Field.setCursorVisible(false);
                                         individualActivity.ipOctet4Field.selectAll();
                                     }
                             }
                     }
