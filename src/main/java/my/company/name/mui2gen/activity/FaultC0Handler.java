/*
 * Holds, in a final field, the ActivityTestFault it was built with, so each onDebouncedClick call
 * reports C-0 to that same screen.
 */
package my.company.name.mui2gen.activity;

import android.view.View;

         class FaultC0Handler extends DebouncedClickListener { final ActivityTestFault faultActivity;
                 FaultC0Handler(ActivityTestFault faultActivity) { this.faultActivity = faultActivity; }
                 /**
                  * Passes the fixed code C-0 to the activity's showFaultCode.
                  */
                 @Override public void onDebouncedClick(View v) { faultActivity.showFaultCode("C-0"); } }
