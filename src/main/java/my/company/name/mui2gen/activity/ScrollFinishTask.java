/*
 * Settles the scroll at the current offset when settleAllowed is set; otherwise it sets
 * settlePending to defer the settle. Either way it clears finishScheduled.
 */
package my.company.name.mui2gen.activity;

class ScrollFinishTask implements Runnable {
    final MyHorizontalScrollView scrollView;

    ScrollFinishTask(MyHorizontalScrollView view) {
        scrollView = view;
    }

    @Override
    public void run() {
        if (scrollView.settleAllowed) {
            scrollView.settleScroll(scrollView.getScrollX());
        } else {
            scrollView.settlePending = true;
        }
        scrollView.finishScheduled = false;
    }
}
