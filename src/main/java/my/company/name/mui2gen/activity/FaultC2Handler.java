/*
 * Holds, in a final field, the ActivityTestFault it was built with, so each onDebouncedClick call
 * reports C-2 to that same screen.
 */
package my.company.name.mui2gen.activity;

import android.view.View;

         class FaultC2Handler extends DebouncedClickListener { final ActivityTestFault faultActivity;
                 FaultC2Handler(ActivityTestFault faultActivity) { this.faultActivity = faultActivity; }
                 /**
                  * Passes the fixed code C-2 to the activity's showFaultCode.
                  */
                 @Override public void onDebouncedClick(View v) { faultActivity.showFaultCode("C-2"); } }
