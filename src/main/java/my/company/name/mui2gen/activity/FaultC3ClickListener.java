/*
 * Passes the code C-3 to the fault test activity's showFaultCode, but only for clicks that the
 * debounced base class lets through.
 */
package my.company.name.mui2gen.activity;

import android.view.View;

         class FaultC3ClickListener extends DebouncedClickListener { final ActivityTestFault faultActivity;
                 FaultC3ClickListener(ActivityTestFault faultActivity) { this.faultActivity = faultActivity; }
                 @Override public void onDebouncedClick(View v) { faultActivity.showFaultCode("C-3"); } }
