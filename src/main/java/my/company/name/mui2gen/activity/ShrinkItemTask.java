/*
 * Performs one step of shrinking the item at prevIndex: it clears the item's label, decrements
 * shrinkSteps and sets the width to that many tenths of a slot.
 */
package my.company.name.mui2gen.activity;

import android.widget.LinearLayout;
import android.widget.TextView;

import my.company.name.mui2gen.R;

class ShrinkItemTask implements Runnable {
    final MyHorizontalScrollView scrollView;

    ShrinkItemTask(MyHorizontalScrollView view) {
        scrollView = view;
    }

    @Override
    public void run() {
        TextView tvLabel = (TextView) scrollView.contentLayout.getChildAt(scrollView.toChildIndex(scrollView.prevIndex)).findViewById(R.id.id_index_gallery_item_text);
        tvLabel.setText(null);
        scrollView.shrinkSteps = scrollView.shrinkSteps - 1;
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Integer division truncates: slot 125 with 9 steps gives 1125 / 10 = 112. shrinkSteps is
        // not reset here, so repeated runs keep counting down.
        lp.width = (scrollView.itemWidth + scrollView.itemSpacing * 2) * scrollView.shrinkSteps / 10;
        scrollView.contentLayout.getChildAt(scrollView.toChildIndex(scrollView.prevIndex)).setLayoutParams(lp);
    }
}
