/*
 * Writes a debug log line for the title click, then hands the click to the fault test activity's
 * onBackPressed.
 */
package my.company.name.mui2gen.activity;

import android.util.Log;
import android.view.View;

         class FaultBackClickListener implements View.OnClickListener { final ActivityTestFault faultActivity; FaultBackClickListener(ActivityTestFault faultActivity) { this.faultActivity = faultActivity; }
                 @Override public void onClick(View v) { Log.d("MyLog", "ActivityTestFault,click_btnTitle"); faultActivity.onBackPressed(); }
             }
