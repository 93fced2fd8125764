package my.company.name.mui2gen.activity;

import android.content.Intent;
import android.view.View;

/**
 * Setup page button action listener.
 */
class AdminMenuSetupListener extends DebouncedClickListener
{
    private final ActivityAdminMenu menu;

    AdminMenuSetupListener(ActivityAdminMenu owner)
    {
        menu = owner;
    }

    /**
     * Called through DebouncedClickListener rather than directly as onClick. Opens the setup menu without
     * extras.
     */
    @Override
    public void onDebouncedClick(View v)
    {
        final Intent intent = new Intent(menu, ActivitySetupMenu.class);

        // Start activity
        menu.startActivity(intent);
    }
}
