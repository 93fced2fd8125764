/*
 * Click handler for the test-fault screen that opens the toner-empty exchange fault screen, using
 * the given ActivityTestFault both as the Intent's Context and to call startActivity.
 */
package my.company.name.mui2gen.activity;

import android.content.Intent;
import android.view.View;

         class OpenTonerEmptyExchangeAction extends DebouncedClickListener { final ActivityTestFault faultActivity;
                 /**
                  * Keeps a strong reference to the activity, which every click uses.
                  */
                 OpenTonerEmptyExchangeAction(ActivityTestFault faultActivity) { this.faultActivity = faultActivity; }
                 /**
                  * Opens ActivityFaultTonerEmptyExchange with no extras.
                  */
                 @Override public void onDebouncedClick(View v) { faultActivity.startActivity(new Intent(faultActivity, ActivityFaultTonerEmptyExchange.class)); } }
