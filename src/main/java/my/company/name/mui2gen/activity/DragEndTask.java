/*
 * Runs once per drag, guarded by dragEnded. It clears MyHorizontalScrollView's drag flags and
 * coordinates, restores item framing unless an image change is in progress, and hides the dragged
 * item when hideDragged is set. It then settles the scroll position and hides the dustbin.
 */
package my.company.name.mui2gen.activity;

import android.util.Log;
import android.view.View;

import my.company.name.mui2gen.R;

// 延迟完成处理
class DragEndTask implements Runnable {
    final MyHorizontalScrollView scrollView;

    DragEndTask(MyHorizontalScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public void run() {
        if (!scrollView.dragEnded) {
            scrollView.dragging = false;
            scrollView.dragX = 0;
            scrollView.dragY = 0;
            scrollView.dropPending = false;
            scrollView.changePending = false;
            scrollView.shrinkPending = false;
            scrollView.highlightPending = false;
            // While imageChanging is set, ChangeImageTask does the reframing and clears that flag
            // itself.
            if (!scrollView.imageChanging) {
                scrollView.resetItemState();
                scrollView.contentLayout.getChildAt(scrollView.toChildIndex(scrollView.focusIndex)).findViewById(R.id.id_index_gallery_item_image).setBackgroundResource(R.drawable.imageview_frame);
            }
            if (scrollView.hideDragged) {
                // 真正隐藏拖起色块
                scrollView.contentLayout.getChildAt(scrollView.toChildIndex(scrollView.draggedIndex)).setAlpha(0);
            }
            // Settling is skipped whenever an item is mid-change or hidden, so the scroll offset
            // is left as it is.
            if (!scrollView.imageChanging && !scrollView.hideDragged) {
                scrollView.settleScroll(scrollView.getScrollX());
            }
            scrollView.dustbinView.setImageResource(R.mipmap.button_dustbin);
            scrollView.dustbinView.setVisibility(View.INVISIBLE);
            // Set last, so any later run does nothing until something clears dragEnded.
            scrollView.dragEnded = true;
            Log.e("MyHorizontalScrollView", " onDrag: ACTION_DRAG_ENDE延迟完成");
        }

    }
}
