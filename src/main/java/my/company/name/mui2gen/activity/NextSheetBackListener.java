/*
 * Back button handler that forwards each click to the next-sheet activity's onBackPressed, with no
 * guard on running work.
 */
package my.company.name.mui2gen.activity;

import android.view.View;

/**
 * Back button action listener.
 */
class NextSheetBackListener implements View.OnClickListener
{
    private final ActivityNfcTouchCopyNextSheet activity;

    NextSheetBackListener(ActivityNfcTouchCopyNextSheet owner)
    {
        activity = owner;
    }

    @Override
    public void onClick(View v)
    {
        activity.onBackPressed();
    }
}
