/*
 * Click handler for the test-fault screen that opens the reboot-machine fault screen, using the
 * given ActivityTestFault both as the Intent's Context and to call startActivity.
 */
package my.company.name.mui2gen.activity;

import android.content.Intent;
import android.view.View;

         class OpenRebootMachineAction extends DebouncedClickListener { final ActivityTestFault faultActivity;
                 /**
                  * Keeps a strong reference to the activity, which every click uses.
                  */
                 OpenRebootMachineAction(ActivityTestFault faultActivity) { this.faultActivity = faultActivity; }
                 /**
                  * Opens ActivityFaultRebootMachine with no extras.
                  */
                 @Override public void onDebouncedClick(View v) { faultActivity.startActivity(new Intent(faultActivity, ActivityFaultRebootMachine.class)); } }
