/*
 * Holds the name and value TextViews of a type 1 row for SpDetailAdapter.
 */
package my.company.name.mui2gen.dialog2;

import android.widget.TextView;

class Nest1ViewHolder {
    TextView nameView;
    TextView valueView;
    final SpDetailAdapter adapter;

    Nest1ViewHolder(SpDetailAdapter adapter) {
        this.adapter = adapter;
    }
}
