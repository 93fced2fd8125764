/*
 * Starts the print-interrupt screen on click and hands it the after-menu's copy parameters as a
 * serializable extra.
 */
package my.company.name.mui2gen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class CopyAfterMenuPrintListener implements View.OnClickListener
{
    private final ActivityNfcTouchCopyAfterMenu activity;

    CopyAfterMenuPrintListener(ActivityNfcTouchCopyAfterMenu owner)
    {
        activity = owner;
    }

    @Override
    public void onClick(View v)
    {
        final Intent intent = new Intent(activity, ActivityNfcTouchCopyPrintInterrupt.class);
        final Bundle bundle = new Bundle();

        // Deliver copy attribute parameters
        bundle.putSerializable("CopyAttrAtActNfcTouchCopyAM", activity.copyParameters);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
