/*
 * A debounced tap on decline exits the whole application through the application singleton.
 */
package my.company.name.mui2gen.activity;

import android.view.View;

class EulaDeclineListener extends DebouncedClickListener {
    final ActivityEula activity;

    EulaDeclineListener(ActivityEula act) {
        activity = act;
    }

    @Override
    public void onDebouncedClick(View view) {
        MyApplication.getInstance().exitApp();
    }
}
