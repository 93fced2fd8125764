/*
 * Holds, in a final field, the ActivityTestFault it was built with, so each onDebouncedClick call
 * reports J-8 to that same screen.
 */
package my.company.name.mui2gen.activity;

import android.view.View;

         class FaultJ8Handler extends DebouncedClickListener { final ActivityTestFault faultActivity;
                 FaultJ8Handler(ActivityTestFault faultActivity) { this.faultActivity = faultActivity; }
                 /**
                  * Passes the fixed code J-8 to the activity's showFaultCode.
                  */
                 @Override public void onDebouncedClick(View v) { faultActivity.showFaultCode("J-8"); } }
