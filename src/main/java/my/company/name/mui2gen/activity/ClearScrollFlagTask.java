/*
 * Runnable that resets the scroll view's scrollFlag to false whenever it runs.
 */
package my.company.name.mui2gen.activity;

class ClearScrollFlagTask implements Runnable {
    final MyHorizontalScrollView scrollView;

    ClearScrollFlagTask(MyHorizontalScrollView view) {
        scrollView = view;
    }

    @Override
    public void run() {
        scrollView.scrollFlag = false;
    }
}
