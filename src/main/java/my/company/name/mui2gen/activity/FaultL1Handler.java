/*
 * Holds, in a final field, the ActivityTestFault it was built with, so each onDebouncedClick call
 * reports L-1 to that same screen.
 */
package my.company.name.mui2gen.activity;

import android.view.View;

         class FaultL1Handler extends DebouncedClickListener { final ActivityTestFault faultActivity;
                 FaultL1Handler(ActivityTestFault faultActivity) { this.faultActivity = faultActivity; }
                 /**
                  * Passes the fixed code L-1 to the activity's showFaultCode.
                  */
                 @Override public void onDebouncedClick(View v) { faultActivity.showFaultCode("L-1"); } }
