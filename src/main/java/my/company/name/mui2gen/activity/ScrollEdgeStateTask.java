/*
 * Works out the can-scroll-left and can-scroll-right flags from the current scroll offset, stores
 * them on the view and reports them to edgeListener.
 */
package my.company.name.mui2gen.activity;

class ScrollEdgeStateTask implements Runnable {
    final MyHorizontalScrollView scrollView;

    ScrollEdgeStateTask(MyHorizontalScrollView view) {
        scrollView = view;
    }

    @Override
    public void run() {
        // Offset 0 is checked first, so right stays true there even when the content fits.
        if (scrollView.getScrollX() == 0) {
            scrollView.canScrollLeft = false;
            scrollView.canScrollRight = true;
        } else if (scrollView.contentLayout.getMeasuredWidth() <= scrollView.getScrollX() + (scrollView.itemWidth + scrollView.itemSpacing * 2) * 3) {
            scrollView.canScrollLeft = true;
            scrollView.canScrollRight = false;
        } else {
            scrollView.canScrollLeft = true;
            scrollView.canScrollRight = true;
        }
        scrollView.edgeListener.onEdgeStateChanged(scrollView.canScrollLeft, scrollView.canScrollRight);
    }
}
