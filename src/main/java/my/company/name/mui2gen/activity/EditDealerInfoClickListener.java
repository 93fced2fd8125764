/*
 * Debounced setup screen button. It logs the tap, dims the window to half alpha, then opens the
 * dealer info edit dialog.
 */
package my.company.name.mui2gen.activity;

import android.util.Log;
import android.view.View;

class EditDealerInfoClickListener extends DebouncedClickListener {

    final ActivityApplicationSetup activity;


    EditDealerInfoClickListener(ActivityApplicationSetup activity) {
        this.activity = activity;
    }

    @Override
    public void onDebouncedClick(View v) {
        Log.e("ActAppSetup", "clickbtnEditDealerInfo");
        activity.setWindowAlpha(0.5f);
        activity.showEditDealerDialog();
    }
}
