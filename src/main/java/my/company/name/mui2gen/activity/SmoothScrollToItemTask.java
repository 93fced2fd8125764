/*
 * Smoothly scrolls to x = targetIndex slots: targetIndex 3, itemWidth 100 and itemSpacing 10 give
 * 3 * 120 = 360.
 */
package my.company.name.mui2gen.activity;

class SmoothScrollToItemTask implements Runnable {
    final MyHorizontalScrollView scrollView;

    SmoothScrollToItemTask(MyHorizontalScrollView view) {
        scrollView = view;
    }

    @Override
    public void run() {
        int scrollTo = scrollView.targetIndex * (scrollView.itemWidth + scrollView.itemSpacing * 2);
        scrollView.smoothScrollTo(scrollTo, 0);
    }
}
