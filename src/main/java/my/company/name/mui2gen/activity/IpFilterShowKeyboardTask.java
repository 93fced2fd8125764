/*
 * Shows the soft keyboard for whichever of the four octet fields on the individual IP filter
 * screen currently has focus. The fields are tested in order from first to fourth, and only the
 * first focused one is served. If none has focus, nothing is shown.
 */
package my.company.name.mui2gen.activity;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.util.TimerTask;

         class IpFilterShowKeyboardTask extends TimerTask {
                 final ActivitySetupNetworkIpFilterIndividual individualActivity; IpFilterShowKeyboardTask(ActivitySetupNetworkIpFilterIndividual individualActivity) { this.individualActivity = individualActivity; }
                 @Override public void run() {
                         // Each request uses the InputMethodManager taken from that field's own
                         // context, with flags 0. When the task is scheduled on a java.util.Timer,
                         // run executes on the timer's thread rather than the UI thread.
                         if (individualActivity.ipOctet1Field.hasFocus()) {
                                 ((InputMethodManager)individualActivity.ipOctet1Field.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                                 .showSoftInput(individualActivity.ipOctet1Field, 0);
                             } else if (individualActivity.ipOctet2Field.hasFocus()) {
                             ((InputMethodManager)individualActivity.ipOctet2Field.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                             .showSoftInput(individualActivity.ipOctet2Field, 0);
                         } else if (individualActivity.ipOctet3Field.hasFocus()) {
                             ((InputMethodManager)individualActivity.ipOctet3Field.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                             .showSoftInput(individualActivity.ipOctet3Field, 0);
                         } else if (individualActivity.ipOctet4Field.hasFocus()) {
                             ((InputMethodManager)individualActivity.ipOctet4Field.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                             .showSoftInput(individualActivity.ipOctet4Field, 0);
                         }
                     }
                 }
