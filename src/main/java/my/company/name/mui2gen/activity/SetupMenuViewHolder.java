/*
 * Holds one setup menu row's text view plus a back reference to its adapter.
 */
package my.company.name.mui2gen.activity;

import android.widget.TextView;

class SetupMenuViewHolder {
    TextView textView;
    final SetupMenuAdapter adapter;

    SetupMenuViewHolder(SetupMenuAdapter adapter) {
        this.adapter = adapter;
    }
}
