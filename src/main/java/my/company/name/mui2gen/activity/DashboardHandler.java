/*
 * Turns messages from the dashboard worker into screen changes, tones and navigation, acting only
 * while the dashboard's targetMission is 2 and otherwise logging a mismatch. The what value
 * selects the case: 1 shows a progress layout, 2 updates a count, any other non-zero value
 * restores the dashboard layout with an error dialog, and 0 opens the detail screen and wakes the
 * worker waiting on the dashboard lock.
 */
package my.company.name.mui2gen.activity;

import android.content.Intent;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import my.company.name.mui2gen.R;
import my.company.name.mui2gen.dialog.AccountInfo;
import my.company.name.mui2gen.dialog.NfcResponse;

/**
 * Dash board message handler.
 */
class DashboardHandler extends Handler
{
    final ActivityNfcTouchDashboard dashboard;

    /**
     * Assigned only when a code-1 message arrives, so code-2 progress updates rely on a code-1
     * message having been handled first.
     */
    private TextView progressText;

    final Button button;
    final LinearLayout layout;

    DashboardHandler(ActivityNfcTouchDashboard owner, Button backButton, LinearLayout buttonLayout)
    {
        dashboard = owner;
        button = backButton;
        layout = buttonLayout;
    }

    @Override
    public void handleMessage(Message msg)
    {
        // Now is get the copier information
        if (dashboard.targetMission == 2) {
            final int errorCode = msg.what;

            if (errorCode == 1) {
                dashboard.setContentView(R.layout.dashboard_create_progress);
                button.setVisibility(View.INVISIBLE);
                layout.setVisibility(View.INVISIBLE);
                // Looked up after setContentView, because the new layout replaces the view tree
                // that this text view belongs to.
                progressText = (TextView) dashboard.findViewById(R.id.textProgress);
            } else if (errorCode == 2) {
                // arg1 carries the current count; for example, arg1 of 4 shows 4/10 followed by
                // the suffix character.
                progressText.setText(Integer.toString(msg.arg1) + "/10\u4ef6");
            } else if (errorCode != 0) {
                // NFC mission failed, set the tone "error" and show error message page
                ActivityUtils.toneGenerator.startTone(ToneGenerator.TONE_CDMA_CALLDROP_LITE);
                dashboard.setContentView(R.layout.activity_nfc_touch_dashboard);
                button.setVisibility(View.VISIBLE);
                layout.setVisibility(View.VISIBLE);
                dashboard.showAlertDialog(NfcResponse.getErrorMessage(dashboard.getApplicationContext(), errorCode));
            } else {
                // NFC mission successfully, set the tone "OK"
                ActivityUtils.toneGenerator.startTone(ToneGenerator.TONE_CDMA_PRESSHOLDKEY_LITE);
                final Intent intent = new Intent(dashboard, ActivityDashboardDetail.class);
                final Bundle bundle = new Bundle();

                // Deliver the session information
                bundle.putSerializable("AccountInfo", (AccountInfo) msg.obj);
                intent.putExtras(bundle);
                dashboard.startActivity(intent);

                // Finishing and then notifying lets the waiting DashboardTask resume; that task
                // also calls finish itself when the result is 0.
                dashboard.finish();
                synchronized (dashboard.lock) {
                    dashboard.lock.notify();
                }
            }
        } else {
            //情報ログに出力
            Log.e("ActNfcTouchDash", "Mission mismatch.");
        }
    }
}
