/*
 * Base click listener that forwards to onDebouncedClick only when more than 600 ms of wall-clock
 * time have passed since the last forwarded click; lastClickTime starts at 0, so the first click
 * goes through.
 */
package my.company.name.mui2gen.activity;

import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {
    private long lastClickTime = 0;

    public abstract void onDebouncedClick(View view);

    @Override
    public void onClick(View view) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime > 600){
            lastClickTime = currentTime;
            onDebouncedClick(view);
        }
    }
}
