/*
 * Passes a click to onDebouncedClick only when more than 700 ms have passed since the last click
 * it passed; the first click always passes.
 */
package my.company.name.mui2gen.dialog2;

import android.view.View;

/**
 * 防抖点击监听器
 */
public abstract class DebouncedClickListener implements View.OnClickListener {
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime > 700) {
            lastClickTime = currentTime;
            onDebouncedClick(v);
        }
    }

    public abstract void onDebouncedClick(View v);
}
