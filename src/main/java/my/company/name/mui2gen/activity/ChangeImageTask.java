/*
 * Finishes moving a gallery item in MyHorizontalScrollView from prevIndex to nextIndex. It shrinks
 * the old slot one more step and notifies the adapter of that item. It then shifts the indices and
 * focusIndex to match the new order, reframes the focused item and clears imageChanging. It reads
 * and writes the scroll view's shared fields directly, so those fields must describe the pending
 * move when it runs.
 */
package my.company.name.mui2gen.activity;

import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import my.company.name.mui2gen.R;

class ChangeImageTask implements Runnable {
        final MyHorizontalScrollView scrollView;

        ChangeImageTask(MyHorizontalScrollView scrollView) {
            this.scrollView = scrollView;
        }

        @Override
        public void run() {
            // Does nothing when shrinkSteps is zero or below, and in that case imageChanging is
            // left as it was.
            if (scrollView.shrinkSteps > 0) {
                TextView tvLabel = (TextView) scrollView.contentLayout.getChildAt(scrollView.toChildIndex(scrollView.prevIndex)).findViewById(R.id.id_index_gallery_item_text);
                tvLabel.setText(null);
                scrollView.shrinkSteps = scrollView.shrinkSteps - 1;
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Width is one tenth of a slot per remaining step: with itemWidth 100, itemSpacing
                // 10 and shrinkSteps going from 3 to 2, width is 120 * 2 / 10 = 24.
                lp.width = (scrollView.itemWidth + scrollView.itemSpacing * 2) * scrollView.shrinkSteps / 10;
                scrollView.contentLayout.getChildAt(scrollView.toChildIndex(scrollView.prevIndex)).setLayoutParams(lp);
                // Back to 10, the full-slot value, so the next shrink sequence starts from a whole
                // item width.
                scrollView.shrinkSteps = 10;

                scrollView.itemAdapter.notifyItemChanged(scrollView.prevIndex);

                scrollView.resetItemState();
                // The higher of the two indices drops by one, and the focus checks below use these
                // adjusted values.
                if (scrollView.prevIndex > scrollView.nextIndex) {
                    scrollView.prevIndex = scrollView.prevIndex - 1;
                } else if (scrollView.prevIndex < scrollView.nextIndex) {
                    scrollView.nextIndex = scrollView.nextIndex - 1;
                }
                // Example: prev 5, next 2, focus 3 gives prev 4, and focus, strictly between 2 and
                // 4, moves to 4; prev 1, next 4, focus 2 gives next 3 and focus 1. Focus on prev
                // follows it to next.
                if (scrollView.prevIndex != scrollView.nextIndex) {
                    if (scrollView.focusIndex == scrollView.prevIndex) {
                        scrollView.focusIndex = scrollView.nextIndex;
                    }
                    else if (scrollView.focusIndex == scrollView.nextIndex) {
                        if (scrollView.prevIndex > scrollView.nextIndex) {
                            scrollView.focusIndex = scrollView.focusIndex + 1;
                        } else {
                            scrollView.focusIndex = scrollView.focusIndex - 1;
                        }

                    } else if (scrollView.focusIndex > scrollView.nextIndex && scrollView.focusIndex < scrollView.prevIndex) {
                        scrollView.focusIndex = scrollView.focusIndex + 1;
                    } else if (scrollView.focusIndex < scrollView.nextIndex && scrollView.focusIndex > scrollView.prevIndex) {
                        scrollView.focusIndex = scrollView.focusIndex - 1;
                    } else if (scrollView.focusIndex < scrollView.nextIndex && scrollView.focusIndex < scrollView.prevIndex ) {

                    } else if (scrollView.focusIndex > scrollView.nextIndex && scrollView.focusIndex > scrollView.prevIndex ) {

                    }
                }
                Log.e("MyHorizontalScrollView", " ChangeImg: curForcusPos = " + scrollView.focusIndex + " prePosInChange = " + scrollView.prevIndex + " nextPosInChange = "
                        + scrollView.nextIndex);
                scrollView.contentLayout.getChildAt(scrollView.toChildIndex(scrollView.focusIndex)).findViewById(R.id.id_index_gallery_item_image).setBackgroundResource(R.drawable.imageview_frame);
                scrollView.imageChanging = false;
            }
        }
    }
