/*
 * Holds, in a final field, the ActivityTestFault it was built with, so each onDebouncedClick call
 * reports A-5 to that same screen.
 */
package my.company.name.mui2gen.activity;

import android.view.View;

         class FaultA5Handler extends DebouncedClickListener { final ActivityTestFault faultActivity;
                 FaultA5Handler(ActivityTestFault faultActivity) { this.faultActivity = faultActivity; }
                 /**
                  * Passes the fixed code A-5 to the activity's showFaultCode.
                  */
                 @Override public void onDebouncedClick(View v) { faultActivity.showFaultCode("A-5"); } }
