/*
 * Starts the next-sheet copy screen when the after-menu button is clicked; the intent carries no
 * extras and the after-menu activity is not finished.
 */
package my.company.name.mui2gen.activity;

import android.content.Intent;
import android.view.View;

/**
 * Show next sheet page listener.
 */
class CopyAfterMenuNextSheetListener implements View.OnClickListener
{
    private final ActivityNfcTouchCopyAfterMenu activity;

    CopyAfterMenuNextSheetListener(ActivityNfcTouchCopyAfterMenu owner)
    {
        activity = owner;
    }

    @Override
    public void onClick(View v)
    {
        final Intent intent = new Intent(activity, ActivityNfcTouchCopyNextSheet.class);
        activity.startActivity(intent);
    }
}
