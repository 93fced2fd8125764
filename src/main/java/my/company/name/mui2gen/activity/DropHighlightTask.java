/*
 * After a drop, clears item states, frames the item that matches focusIndex and makes the child at
 * prevIndex fully transparent.
 */
package my.company.name.mui2gen.activity;

import android.util.Log;

import my.company.name.mui2gen.R;

class DropHighlightTask implements Runnable {
    final MyHorizontalScrollView scrollView;

    DropHighlightTask(MyHorizontalScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public void run() {
        Log.e("MyHorizontalScrollView", " onDrag: 进入ACTION_DROP延迟");
        scrollView.resetItemState();
        // With focus on neither index, the framed child is focus when it is below nextIndex and
        // focus + 1 otherwise: focus 4, next 2, prev 6 frames child 5.
        if ((scrollView.focusIndex != scrollView.prevIndex) && (scrollView.focusIndex != scrollView.nextIndex)) {
            if (scrollView.focusIndex < scrollView.nextIndex) {
                scrollView.contentLayout.getChildAt(scrollView.toChildIndex(scrollView.focusIndex)).findViewById(R.id.id_index_gallery_item_image).setBackgroundResource(R.drawable.imageview_frame);
            } else {
                scrollView.contentLayout.getChildAt(scrollView.toChildIndex(scrollView.focusIndex + 1)).findViewById(R.id.id_index_gallery_item_image).setBackgroundResource(R.drawable.imageview_frame);
            }
        } else if (scrollView.focusIndex == scrollView.nextIndex) {
            // Reached when focus equals nextIndex; focus on prevIndex alone leaves every item
            // unframed after the reset.
            scrollView.contentLayout.getChildAt(scrollView.toChildIndex(scrollView.focusIndex + 1)).findViewById(R.id.id_index_gallery_item_image).setBackgroundResource(R.drawable.imageview_frame);
        }
        scrollView.contentLayout.getChildAt(scrollView.toChildIndex(scrollView.prevIndex)).setAlpha(0);
    }
}
