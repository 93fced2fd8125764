/*
 * Handles drags for the prepare activity. Every drag event is accepted, but only a drop does any
 * work: a drop on the delete target opens the delete-favourite dialog for the name the scroll
 * strip reports.
 */
package my.company.name.mui2gen.activity;

import android.util.Log;
import android.view.DragEvent;
import android.view.View;

class ItemDragListener implements DragListener{
    final ActivityCopyPrepare activity;
    ItemDragListener(ActivityCopyPrepare activity){
        this.activity = activity;
    }

    @Override
    public boolean onDrag(View v, DragEvent event){
        final int action = event.getAction();

        switch(action){
            case DragEvent.ACTION_DRAG_STARTED:
                break;
            case DragEvent.ACTION_DRAG_ENTERED:
                break;
            case DragEvent.ACTION_DRAG_EXITED:
                break;
            case DragEvent.ACTION_DROP:
                Log.e("ActCopyPrepare", "setOnItemDragListener_drop");

                // Only the view tagged "DeletBN" deletes; deleteItemName is set from the strip
                // before showDeleteFavouriteDialog runs.
                if(v.getTag() == "DeletBN"){
                    activity.deleteItemName = activity.scrollView.getmDeletName();
                    activity.showDeleteFavouriteDialog();
                }
                break;
            case DragEvent.ACTION_DRAG_ENDED:
            default:
                break;
        }
        // Returning true for every action, including ACTION_DRAG_STARTED, keeps this view
        // receiving the later events of the drag, such as the drop.
        return true;
    }
}
