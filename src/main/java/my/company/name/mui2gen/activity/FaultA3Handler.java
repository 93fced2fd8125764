/*
 * Holds, in a final field, the ActivityTestFault it was built with, so each onDebouncedClick call
 * reports A-3 to that same screen.
 */
package my.company.name.mui2gen.activity;

import android.view.View;

         class FaultA3Handler extends DebouncedClickListener { final ActivityTestFault faultActivity;
                 FaultA3Handler(ActivityTestFault faultActivity) { this.faultActivity = faultActivity; }
                 /**
                  * Passes the fixed code A-3 to the activity's showFaultCode.
                  */
                 @Override public void onDebouncedClick(View v) { faultActivity.showFaultCode("A-3"); } }
