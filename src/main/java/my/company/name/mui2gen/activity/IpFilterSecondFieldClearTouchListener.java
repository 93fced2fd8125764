/*
 * Lets the second octet field of the individual IP filter screen be emptied by releasing a touch
 * over its right-hand drawable. The check uses the activity's field and ignores the view argument.
 */
package my.company.name.mui2gen.activity;

import android.view.MotionEvent;
import android.view.View;

                 class IpFilterSecondFieldClearTouchListener implements View.OnTouchListener { final ActivitySetupNetworkIpFilterIndividual individualActivity; IpFilterSecondFieldClearTouchListener(ActivitySetupNetworkIpFilterIndividual individualActivity) { this.individualActivity = individualActivity; }
                         @Override public boolean onTouch(View v, MotionEvent event) {
                                 if (individualActivity.ipOctet2Field.getCompoundDrawables()[2]==null) return false;
                                 if (event.getAction() != MotionEvent.ACTION_UP) return false;
                                 // The drawable area is measured from the right edge: padding plus
                                 // intrinsic width. Example: with width 280, padding 12 and an
                                 // icon 36 wide, the clear triggers for x above 232. Returning
                                 // false leaves normal focus and cursor behavior intact.
                                 if (event.getX() > individualActivity.ipOctet2Field.getWidth()
                                         -individualActivity.ipOctet2Field.getPaddingRight() -individualActivity.ipOctet2Field.getCompoundDrawables()[2].getIntrinsicWidth()) {
                                     individualActivity.ipOctet2Field.setText("");
                                 } return false;
                             }
                     }
