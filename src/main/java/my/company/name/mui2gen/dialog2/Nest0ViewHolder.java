/*
 * Holds the name and value TextViews of a type 0 row for SpDetailAdapter.
 */
package my.company.name.mui2gen.dialog2;

import android.widget.TextView;

class Nest0ViewHolder {
    TextView nameView;
    TextView valueView;
    final SpDetailAdapter adapter;

    Nest0ViewHolder(SpDetailAdapter adapter) {
        this.adapter = adapter;
    }
}
