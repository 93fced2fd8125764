/*
 * Holds, in a final field, the ActivityTestFault it was built with, so each onDebouncedClick call
 * reports C-7 to that same screen.
 */
package my.company.name.mui2gen.activity;

import android.view.View;

         class FaultC7Handler extends DebouncedClickListener { final ActivityTestFault faultActivity;
                 FaultC7Handler(ActivityTestFault faultActivity) { this.faultActivity = faultActivity; }
                 /**
                  * Passes the fixed code C-7 to the activity's showFaultCode.
                  */
                 @Override public void onDebouncedClick(View v) { faultActivity.showFaultCode("C-7"); } }
