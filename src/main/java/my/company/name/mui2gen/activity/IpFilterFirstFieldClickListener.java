/*
 * When the first octet field is clicked and is not empty, selects all of its text and hides the
 * cursor, so the next keystrokes replace the whole value. IpFilterTextWatcher turns the cursor
 * back on after the field's next edit.
 */
package my.company.name.mui2gen.activity;

import android.view.View;

                 class IpFilterFirstFieldClickListener implements View.OnClickListener {
                         final ActivitySetupNetworkIpFilterIndividual individualActivity; IpFilterFirstFieldClickListener(ActivitySetupNetworkIpFilterIndividual individualActivity) { this.individualActivity = individualActivity; }
                         @Override public void onClick(View v) {
                                 if (individualActivity.ipOctet1Field.length() != 0) {
                                         individualActivity.ipOctet1Field.setCursorVisible(false);
                                         individualActivity.ipOctet1Field.selectAll();
                                     }
                             }
                     }
