/*
 * Handles the back button: saves the setup activity's changed parameters, then runs its normal
 * back navigation.
 */
package my.company.name.mui2gen.activity;

import android.view.View;

class BackClickListener implements View.OnClickListener{
    final ActivityCopyPrepareParameterSetup setup;
    BackClickListener(ActivityCopyPrepareParameterSetup activity){
        this.setup = activity;
    }

    @Override
    public void onClick(View v){
        // Saving comes before onBackPressed so edits are stored before the activity leaves.
        setup.saveChangedParameters();
        setup.onBackPressed();
    }
}
