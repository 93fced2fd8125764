/*
 * Watches one octet field of the individual IP filter screen and reacts after each change. It
 * turns that field's cursor back on and moves focus to the next field once three characters are
 * entered. It also shows or hides the clear text and clear button depending on whether any of the
 * four fields holds text. One class serves every field, and the watched field is identified by
 * comparing references with the activity's fields.
 */
package my.company.name.mui2gen.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

                 class IpFilterTextWatcher implements TextWatcher {
                         /**
                          * The field being watched, compared by identity against the activity's
                          * four octet fields.
                          */
                         final ActivitySetupNetworkIpFilterIndividual individualActivity; public EditText editText = null;
                 public IpFilterTextWatcher(ActivitySetupNetworkIpFilterIndividual individualActivity, EditText editText) {
                         this.individualActivity = individualActivity;
                         this.editText = editText;
                     }

                 @Override
                     public void afterTextChanged(Editable arg0) {
                             Log.e("ActSetupNIFI", "afterTextChanged: Text.length = " + arg0.length() + " Text = " + editText);
                             // Undoes the hidden cursor that the field click listeners set when
                             // they select all text.
                             this.editText.setCursorVisible(true);
                         // A full three-digit octet moves focus on to the next field
                         if (arg0.length() == 3) {
                                 // The fourth field has no branch, so three characters there leave
                                 // focus in place. Example: typing 192 in the first field moves
                                 // focus to the second field and selects its text, so the next
                                 // digits replace it.
                                 if (this.editText == individualActivity.ipOctet1Field) {
                                         individualActivity.ipOctet2Field.requestFocus(); individualActivity.ipOctet2Field.selectAll();
                                     } else if (this.editText == individualActivity.ipOctet2Field) {
                                     individualActivity.ipOctet3Field.requestFocus(); individualActivity.ipOctet3Field.selectAll();
                                 } else if (this.editText == individualActivity.ipOctet3Field) {
                                     individualActivity.ipOctet4Field.requestFocus(); individualActivity.ipOctet4Field.selectAll();
                                 }
                             } if ((individualActivity.ipOctet1Field.length() == 0) &&
                             (individualActivity.ipOctet2Field.length() == 0) &&
                             (individualActivity.ipOctet3Field.length() == 0) &&
                             (individualActivity.ipOctet4Field.length() == 0)) {
                             // Both controls are hidden and disabled only when all four fields are
                             // empty. A single character in any field shows and enables both.
                             individualActivity.clearText.setVisibility(View.INVISIBLE); individualActivity.clearText.setEnabled(false);
                             individualActivity.clearButton.setVisibility(View.INVISIBLE); individualActivity.clearButton.setEnabled(false);
                         } else {
                             individualActivity.clearText.setVisibility(View.VISIBLE); individualActivity.clearText.setEnabled(true);
                             individualActivity.clearButton.setVisibility(View.VISIBLE); individualActivity.clearButton.setEnabled(true);
                         }
                     }

                 @Override
                     public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                     }

                 @Override
                     public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                     }
                 }
