/*
 * Calls settleScroll with the scroll offset current at run time, the same action as
 * ScrollRefreshTask.
 */
package my.company.name.mui2gen.activity;

class ScrollSyncTask implements Runnable {
    final MyHorizontalScrollView scrollView;

    ScrollSyncTask(MyHorizontalScrollView view) {
        scrollView = view;
    }

    @Override
    public void run() {
        scrollView.settleScroll(scrollView.getScrollX());
    }
}
