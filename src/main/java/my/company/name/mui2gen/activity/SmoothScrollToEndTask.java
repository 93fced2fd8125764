/*
 * Smoothly scrolls toward x equal to the content layout's width, read at run time so items laid
 * out before then are counted.
 */
package my.company.name.mui2gen.activity;

class SmoothScrollToEndTask implements Runnable {
    final MyHorizontalScrollView scrollView;

    SmoothScrollToEndTask(MyHorizontalScrollView view) {
        scrollView = view;
    }

    @Override
    public void run() {
        int moveX = scrollView.contentLayout.getWidth();
        scrollView.smoothScrollTo(moveX, 0);
    }
}
