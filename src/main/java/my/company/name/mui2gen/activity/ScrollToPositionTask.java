/*
 * Jumps without animation to x = scrollTarget, y = 0, reading scrollTarget when it runs, so
 * changes made before then take effect.
 */
package my.company.name.mui2gen.activity;

import android.util.Log;

class ScrollToPositionTask implements Runnable {
    final MyHorizontalScrollView scrollView;

    ScrollToPositionTask(MyHorizontalScrollView view) {
        scrollView = view;
    }

    @Override
    public void run() {
        Log.e("MyHorizontalScrollView", " move：move to x=" + scrollView.scrollTarget);
        scrollView.scrollTo(scrollView.scrollTarget, 0);
    }
}
