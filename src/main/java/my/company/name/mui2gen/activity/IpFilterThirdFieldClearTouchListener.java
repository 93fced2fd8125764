/*
 * Lets the third octet field of the individual IP filter screen be emptied by releasing a touch on
 * its right-hand drawable. The activity's field is checked, not the touched view.
 */
package my.company.name.mui2gen.activity;

import android.view.MotionEvent;
import android.view.View;

                 class IpFilterThirdFieldClearTouchListener implements View.OnTouchListener { final ActivitySetupNetworkIpFilterIndividual individualActivity; IpFilterThirdFieldClearTouchListener(ActivitySetupNetworkIpFilterIndividual individualActivity) { this.individualActivity = individualActivity; }
                         @Override public boolean onTouch(View v, MotionEvent event) {
                                 if (individualActivity.ipOctet3Field.getCompoundDrawables()[2]==null) return false;
                                 if (event.getAction() != MotionEvent.ACTION_UP) return false;
                                 // Anything right of width minus right padding minus icon width
                                 // counts as a hit. Example: 260 − 10 − 30 = 220, so x must be
                                 // above 220. False is always returned, so the field still
                                 // receives the event.
                                 if (event.getX() > individualActivity.ipOctet3Field.getWidth()
                                         -individualActivity.ipOctet3Field.getPaddingRight() -individualActivity.ipOctet3Field.getCompoundDrawables()[2].getIntrinsicWidth()) {
                                     individualActivity.ipOctet3Field.setText("");
                                 } return false;
                             }
                     }
