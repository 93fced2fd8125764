/*
 * Passes the code C-5 to the fault test activity's showFaultCode, but only for clicks that the
 * debounced base class lets through.
 */
package my.company.name.mui2gen.activity;

import android.view.View;

         class FaultC5ClickListener extends DebouncedClickListener { final ActivityTestFault faultActivity;
                 FaultC5ClickListener(ActivityTestFault faultActivity) { this.faultActivity = faultActivity; }
                 @Override public void onDebouncedClick(View v) { faultActivity.showFaultCode("C-5"); } }
