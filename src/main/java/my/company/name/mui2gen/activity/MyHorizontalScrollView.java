/*
 * Keeps the children of contentLayout and the entries of itemAdapter in step: adding, removing and
 * moving change both at the same position, and toChildIndex maps positions one to one. focusIndex
 * holds the focused position, and refreshItems clears every frame before drawing one on that item.
 * Each scroll change reschedules finishTask 150 ms later, while settleScroll rounds to the nearest
 * slot and reports the arrow state to positionListener. A long press records the dragged item and
 * shows the dustbin. A drop on an item goes to moveItem, and dustbin events go to
 * itemDragListener. setAdapter and bindControls must be called before items are added or
 * long-pressed, because those fields are used without checks.
 */
package my.company.name.mui2gen.activity;

import android.content.ClipData;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import my.company.name.mui2gen.R;

/**
 * Horizontal strip of preset items. Items are positioned in slots of itemWidth plus two
 * itemSpacing; three slots are visible. A tap focuses an item, a long press drags it onto another
 * item (reorder) or onto the dustbin button (delete).
 */
public class MyHorizontalScrollView extends HorizontalScrollView implements View.OnClickListener, View.OnLongClickListener, View.OnDragListener {
	LinearLayout contentLayout;
	ThumbnailAdapter itemAdapter;
	MyImageButton dustbinView;
	ScrollEdgeListener edgeListener;
	/**
	 * Pixel sizes set in init from 100 dp and 5 dp; at density 2.0 these are 200 and 10, giving a
	 * 220 px slot.
	 */
	int itemWidth;
	int itemSpacing;
	/**
	 * Can become -1 in restoreFocusX when the adapter is empty; refreshItems then draws no frame.
	 */
	int focusIndex = 0;
	/**
	 * Source and target positions of the last drag move, returned by getPrePosInChange and
	 * getNextPosInChange.
	 */
	int prevIndex = 0;
	int nextIndex = 0;
	int draggedIndex = 0;
	int targetIndex = 0;
	/**
	 * Pixel x set by scrollToPosition before it posts ScrollToPositionTask, and by settleScroll.
	 */
	int scrollTarget = 0;
	int shrinkSteps = 10;
	float dragX = 0;
	float dragY = 0;
	boolean dragging = false;
	boolean dragEnded = true;
	boolean dropPending = false;
	boolean changePending = false;
	boolean shrinkPending = false;
	boolean highlightPending = false;
	boolean imageChanging = false;
	boolean hideDragged = false;
	boolean scrollFlag = false;
	boolean canScrollLeft = false;
	boolean canScrollRight = false;
	/**
	 * onTouchEvent clears settleAllowed while a finger is down or moving and sets it again on
	 * lift; if settlePending is set at that point, it posts one ScrollSyncTask.
	 */
	boolean settleAllowed = true;
	boolean settlePending = false;
	boolean finishScheduled = false;

	private ItemSelectListener itemSelectListener;
	private ScrollPositionListener positionListener;
	private DragListener itemDragListener;
	private ScrollStateListener deleteEndListener;
	private ImageButton frontButton;
	private ImageButton nextButton;
	private TextView nameView;
	private int deletPosBefore = 0;
	private int deletPos = 0;
	private String mDeletName = "";
	/**
	 * Bound to the looper of the thread that builds the view. finishTask is a single instance, so
	 * removeCallbacks can cancel its pending run.
	 */
	private final Handler handler = new Handler();
	private final ScrollFinishTask finishTask = new ScrollFinishTask(this);

	public MyHorizontalScrollView(Context context) {
		super(context);
		init(context);
	}

	public MyHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		float density = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before the int cast rounds to the nearest pixel instead of truncating.
		itemWidth = (int) (100 * density + 0.5f);
		itemSpacing = (int) (5 * density + 0.5f);
		contentLayout = new LinearLayout(context);
		contentLayout.setOrientation(LinearLayout.HORIZONTAL);
		// The only child of the scroll view; all items live inside it.
		addView(contentLayout);
	}

	public void setOnItemClickListener(ItemSelectListener listener) {
		itemSelectListener = listener;
	}

	public void setOnScrollChanged(ScrollPositionListener listener) {
		positionListener = listener;
	}

	public void setOnItemDragListener(DragListener listener) {
		itemDragListener = listener;
	}

	public void setOnChangeEndListener(ScrollEdgeListener listener) {
		edgeListener = listener;
	}

	public void setOnDeletEndListener(ScrollStateListener listener) {
		deleteEndListener = listener;
	}

	public void setAdapter(ThumbnailAdapter adapter) {
		itemAdapter = adapter;
	}

	/**
	 * The dustbin is tagged "DeletBN", the tag ItemDragListener compares by identity.
	 */
	public void bindControls(MyImageButton dustbin, ImageButton front, ImageButton next, TextView name) {
		dustbinView = dustbin;
		frontButton = front;
		nextButton = next;
		nameView = name;
		dustbinView.setTag("DeletBN");
		// Only the dustbin and the items get this object as their drag listener, so onDrag sees
		// only those views.
		dustbinView.setOnDragListener(this);
		dustbinView.setVisibility(View.INVISIBLE);
	}

	public void clearItems() {
		contentLayout.removeAllViews();
		itemAdapter.clear();
	}

	public void addItem(int qty, int jobIcon, int favorIcon, String name) {
		addItemNoFocus(qty, jobIcon, favorIcon, name);
		// Focuses the new last item; no frame is drawn until refreshItems runs.
		focusIndex = itemAdapter.getCount() - 1;
	}

	public void addItemNoFocus(int qty, int jobIcon, int favorIcon, String name) {
		itemAdapter.add(qty, jobIcon, favorIcon, name);
		// getView builds the view for the entry just added. The margins make each slot itemWidth
		// plus two itemSpacing wide, which matches slotWidth.
		View item = itemAdapter.getView(itemAdapter.getCount() - 1, contentLayout);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(itemWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
		lp.setMargins(itemSpacing, 0, itemSpacing, 0);
		item.setLayoutParams(lp);
		item.setOnClickListener(this);
		item.setOnLongClickListener(this);
		item.setOnDragListener(this);
		contentLayout.addView(item);
	}

	public void setCurFocusPos(int position) {
		focusIndex = position;
	}

	public void refreshItems() {
		resetItemState();
		// Checked against the child count, so -1 or a stale index draws no frame.
		if (focusIndex >= 0 && focusIndex < contentLayout.getChildCount()) {
			contentLayout.getChildAt(toChildIndex(focusIndex)).findViewById(R.id.id_index_gallery_item_image).setBackgroundResource(R.drawable.imageview_frame);
		}
	}

	public void scrollToPosition(int position) {
		// Position 3 with a 220 px slot gives 660; the strip only moves when the posted task runs.
		scrollTarget = position * slotWidth();
		post(new ScrollToPositionTask(this));
	}

	public void restoreFocusX(int x) {
		// Integer division: with 220 px slots, x 500 gives position 2. The result is clamped to
		// the last item, which is -1 when the adapter is empty.
		focusIndex = x / slotWidth();
		if (focusIndex >= itemAdapter.getCount()) {
			focusIndex = itemAdapter.getCount() - 1;
		}
	}

	public int getCurFocusCoodX() {
		return focusIndex * slotWidth();
	}

	public int getCurFocusPos() {
		return focusIndex;
	}

	public int getPrePosInChange() {
		return prevIndex;
	}

	public int getNextPosInChange() {
		return nextIndex;
	}

	public int getDeletPosBefore() {
		return deletPosBefore;
	}

	public int getDeletPos() {
		return deletPos;
	}

	public String getmDeletName() {
		return mDeletName;
	}

	/**
	 * Marks the focused item for deletion and shows the dustbin.
	 */
	public void startDelete() {
		deletPosBefore = focusIndex;
		// The names entry must be a String or the cast throws, and focusIndex must be a valid
		// position.
		mDeletName = (String) itemAdapter.names.get(focusIndex);
		dustbinView.setVisibility(View.VISIBLE);
	}

	/**
	 * With true the marked item is removed and the delete end listener is told the new edges;
	 * with false the item is shown again.
	 */
	public void finishDelete(boolean deleted) {
		hideDragged = false;
		dustbinView.setVisibility(View.INVISIBLE);
		if (deleted) {
			// Uses the position recorded by startDelete or onLongClick.
			deletPos = deletPosBefore;
			contentLayout.removeViewAt(toChildIndex(deletPos));
			itemAdapter.remove(deletPos);
			// Focus after the removed item shifts down one, and focus on the removed last item
			// moves to the new last item. For example, focus 3 with delete 1 gives 2; focus 4 of
			// five with delete 4 gives 3; focus 2 with delete 2 stays 2, which is now the next
			// item.
			if (focusIndex > deletPos || focusIndex >= itemAdapter.getCount()) {
				focusIndex--;
			}
			// Deleting the only item leaves focus 0 with no children, and refreshItems then skips
			// the frame.
			if (focusIndex < 0) {
				focusIndex = 0;
			}
			refreshItems();
			updateEdges(getScrollX());
			// deleteEndListener has no null check, unlike the select and position listeners, so
			// setOnDeletEndListener must be called before a confirmed delete.
			deleteEndListener.onScrollStateChanged(canScrollLeft, canScrollRight);
		} else {
			refreshItems();
		}
	}

	/**
	 * Moves the focus back to the first item and scrolls to the start.
	 */
	public void resetFocus() {
		focusIndex = 0;
		refreshItems();
		targetIndex = 0;
		post(new SmoothScrollToItemTask(this));
		if (itemSelectListener != null && contentLayout.getChildCount() > 0) {
			itemSelectListener.onItemSelected(contentLayout.getChildAt(toChildIndex(0)), 0);
		}
	}

	public void updateFocus(int x) {
		restoreFocusX(x);
		refreshItems();
	}

	int toChildIndex(int position) {
		// Identity mapping: a position in the adapter equals a child index in contentLayout.
		return position;
	}

	/**
	 * Clears every item's focus frame and makes every item opaque again.
	 */
	void resetItemState() {
		for (int i = 0; i < contentLayout.getChildCount(); i++) {
			contentLayout.getChildAt(i).findViewById(R.id.id_index_gallery_item_image).setBackgroundResource(0);
			contentLayout.getChildAt(i).setAlpha(1);
		}
	}

	/**
	 * Snaps the strip to the nearest slot and reports which arrows apply.
	 */
	void settleScroll(int x) {
		int slot = slotWidth();
		// Rounds to the nearest slot. With a 220 px slot, x 330 gives (330+110)/220 = 2, so 440; x
		// 329 gives 1, so 220.
		scrollTarget = (x + slot / 2) / slot * slot;
		if (scrollTarget != x) {
			smoothScrollTo(scrollTarget, 0);
		}
		updateEdges(scrollTarget);
		if (positionListener != null) {
			positionListener.onPositionChanged(canScrollLeft, canScrollRight);
		}
	}

	private void updateEdges(int x) {
		canScrollLeft = x > 0;
		// Scrolling right is possible while the content extends past three slots from x. With 220
		// px slots and five items (1100 px), x 440 gives 1100 > 1100, which is false. The measured
		// width is zero before the first measure.
		canScrollRight = contentLayout.getMeasuredWidth() > x + slotWidth() * 3;
	}

	private int slotWidth() {
		return itemWidth + itemSpacing * 2;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		// Settles once the scroll has been quiet for 150 ms.
		handler.removeCallbacks(finishTask);
		handler.postDelayed(finishTask, 150);
		finishScheduled = true;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_MOVE:
			settleAllowed = false;
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			settleAllowed = true;
			if (settlePending) {
				settlePending = false;
				// A settle that was deferred during the touch runs once, on lift.
				handler.post(new ScrollSyncTask(this));
			}
			break;
		}
		// Returns the super result, so normal scrolling and flinging still happen.
		return super.onTouchEvent(ev);
	}

	@Override
	public void onClick(View v) {
		// The index comes from the view itself, so it stays correct after moves and deletes.
		int position = contentLayout.indexOfChild(v);
		focusIndex = position;
		// Clears every frame; no new frame is drawn here.
		resetItemState();
		if (itemSelectListener != null) {
			itemSelectListener.onItemSelected(v, position);
		}
	}

	@Override
	public boolean onLongClick(View v) {
		// Records the source for both outcomes: prevIndex for moveItem, and deletPosBefore with
		// mDeletName for a dustbin drop.
		draggedIndex = contentLayout.indexOfChild(v);
		prevIndex = draggedIndex;
		deletPosBefore = draggedIndex;
		mDeletName = (String) itemAdapter.names.get(draggedIndex);
		dragging = true;
		dragEnded = false;
		dustbinView.setVisibility(View.VISIBLE);
		// The clip data is empty because onDrag takes the target from the view that receives the
		// event.
		v.startDrag(ClipData.newPlainText("", ""), new View.DragShadowBuilder(v), null, 0);
		return true;
	}

	@Override
	public boolean onDrag(View v, DragEvent event) {
		// A drop on the dustbin only sets hideDragged here. Every dustbin event is also passed to
		// itemDragListener, which has no null check.
		if (v == dustbinView) {
			if (event.getAction() == DragEvent.ACTION_DROP) {
				hideDragged = true;
			}
			itemDragListener.onDrag(v, event);
		} else if (event.getAction() == DragEvent.ACTION_DROP) {
			dragX = event.getX();
			dragY = event.getY();
			// The target is the item dropped on; dropping on the dragged item itself makes
			// moveItem return early.
			nextIndex = contentLayout.indexOfChild(v);
			moveItem();
		}
		if (event.getAction() == DragEvent.ACTION_DRAG_ENDED) {
			// ACTION_DRAG_ENDED reaches every view that accepted the drag, so DragEndTask can be
			// posted once for each item and once for the dustbin.
			handler.post(new DragEndTask(this));
		}
		// Returning true accepts the drag for every listening view, so each of them receives the
		// later events.
		return true;
	}

	/**
	 * Moves the dragged item from prevIndex to nextIndex, keeps the focus on the same item and
	 * lets the change end listener reorder the stored presets.
	 */
	private void moveItem() {
		if (prevIndex == nextIndex) {
			return;
		}
		View item = contentLayout.getChildAt(toChildIndex(prevIndex));
		contentLayout.removeView(item);
		// Removing first shifts later children down, so adding at nextIndex leaves the item at
		// final position nextIndex.
		contentLayout.addView(item, toChildIndex(nextIndex));
		itemAdapter.move(prevIndex, nextIndex);
		// Items between the two positions shift toward the vacated slot. For example, moving 1 to
		// 3 with focus 2 gives focus 1, and moving 3 to 1 with focus 2 gives focus 3.
		if (focusIndex == prevIndex) {
			focusIndex = nextIndex;
		} else if (prevIndex < focusIndex && focusIndex <= nextIndex) {
			focusIndex--;
		} else if (nextIndex <= focusIndex && focusIndex < prevIndex) {
			focusIndex++;
		}
		// Posted rather than run now, so it runs after the drag callback returns.
		handler.post(new ScrollEdgeStateTask(this));
	}
}
