/*
 * Holds the name and value TextViews of a type 3 row for SpDetailAdapter.
 */
package my.company.name.mui2gen.dialog2;

import android.widget.TextView;

class Nest3ViewHolder {
    TextView nameView;
    TextView valueView;
    final SpDetailAdapter adapter;

    Nest3ViewHolder(SpDetailAdapter adapter) {
        this.adapter = adapter;
    }
}
