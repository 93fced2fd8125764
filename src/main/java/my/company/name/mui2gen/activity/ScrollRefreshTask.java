/*
 * Runnable that calls settleScroll with the horizontal offset read at the moment it runs.
 */
package my.company.name.mui2gen.activity;

class ScrollRefreshTask implements Runnable {
    final MyHorizontalScrollView scrollView;

    ScrollRefreshTask(MyHorizontalScrollView view) {
        scrollView = view;
    }

    @Override
    public void run() {
            scrollView.settleScroll(scrollView.getScrollX());
    }
}
