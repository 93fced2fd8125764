package my.company.name.mui2gen.activity;

import android.content.Intent;
import android.view.View;

/**
 * The hidden jump button of the version screen opens the test-style screen.
 */
class JumpClickListener2 extends DebouncedClickListener {
    final ActivityVersionInformation activity;

    JumpClickListener2(ActivityVersionInformation activity) {
        this.activity = activity;
    }

    @Override
    public void onDebouncedClick(View v) {
        activity.startActivity(new Intent(activity, ActivityTestStyle.class));
    }
}
