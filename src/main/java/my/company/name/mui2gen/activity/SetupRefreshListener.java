/*
 * Opens the setup activity's custom zoom dialog on click, without closing any dialog first.
 */
package my.company.name.mui2gen.activity;

import android.view.View;

class SetupRefreshListener implements View.OnClickListener{
    final ActivityCopyPrepareParameterSetup setup;
    SetupRefreshListener(ActivityCopyPrepareParameterSetup activity){
        this.setup = activity;
    }

    @Override
    public void onClick(View v){
        setup.showZoomCustomDialog();
    }
}
