/*
 * Handles touches for the first octet field of the individual IP filter screen. It reads only the
 * field held by the activity and ignores the view passed in.
 */
package my.company.name.mui2gen.activity;

import android.view.MotionEvent;
import android.view.View;

                 class IpFilterFirstFieldClearTouchListener implements View.OnTouchListener { final ActivitySetupNetworkIpFilterIndividual individualActivity; IpFilterFirstFieldClearTouchListener(ActivitySetupNetworkIpFilterIndividual individualActivity) { this.individualActivity = individualActivity; }
                         // Clears the field when the touch is released on its right-hand drawable
                         @Override public boolean onTouch(View v, MotionEvent event) {
                                 // Index 2 of getCompoundDrawables is the right-hand drawable.
                                 // Without one there is nothing to hit, and this early return also
                                 // protects the width lookup below.
                                 if (individualActivity.ipOctet1Field.getCompoundDrawables()[2]==null) return false;
                                 if (event.getAction() != MotionEvent.ACTION_UP) return false;
                                 // The hit zone starts one drawable width plus the right padding
                                 // in from the right edge. Example: width 300, padding 10 and a
                                 // 40-wide icon give x above 250. Every path returns false, so the
                                 // field still handles the event itself.
                                 if (event.getX() > individualActivity.ipOctet1Field.getWidth()
                                         -individualActivity.ipOctet1Field.getPaddingRight() -individualActivity.ipOctet1Field.getCompoundDrawables()[2].getIntrinsicWidth()) {
                                     individualActivity.ipOctet1Field.setText("");
                                 } return false;
                             }
                     }
