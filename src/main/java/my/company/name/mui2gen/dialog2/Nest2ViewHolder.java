/*
 * Holds the name and value TextViews of a type 2 row for SpDetailAdapter.
 */
package my.company.name.mui2gen.dialog2;

import android.widget.TextView;

class Nest2ViewHolder {
    TextView nameView;
    TextView valueView;
    final SpDetailAdapter adapter;

    Nest2ViewHolder(SpDetailAdapter adapter) {
        this.adapter = adapter;
    }
}
