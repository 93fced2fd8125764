/*
 * Sets the setup window's alpha to 0.2 and then opens its popup, passing along the clicked view.
 */
package my.company.name.mui2gen.activity;

import android.view.View;

class PopupOpenListener implements View.OnClickListener{
    final ActivityCopyPrepareParameterSetup setup;
    PopupOpenListener(ActivityCopyPrepareParameterSetup activity){
        this.setup = activity;
    }

    @Override
    public void onClick(View v){
        setup.setWindowAlpha(0.2f);
        setup.fnPopupWindowPs(v);
    }
}
