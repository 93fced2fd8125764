/*
 * Item-click counterpart of DebouncedClickListener with a 1000 ms window, passing only the
 * position to subclasses.
 */
package my.company.name.mui2gen.activity;

import android.view.View;
import android.widget.AdapterView;

public abstract class DebouncedItemClickListener implements AdapterView.OnItemClickListener {
    private long lastItemClickTime = 0;

    public abstract void onDebouncedItemClick(int position);

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        long currentTime = System.currentTimeMillis();
        // Dropped clicks don't move the window: after a click accepted at 0, a click at 500 is
        // dropped and one at 1001 is accepted.
        if (currentTime - lastItemClickTime > 1000) {
            lastItemClickTime = currentTime;
            onDebouncedItemClick(position);
        }
    }
}
