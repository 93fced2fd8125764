/*
 * Caches the name and status text views of one network branch row.
 */
package my.company.name.mui2gen.activity;

import android.widget.TextView;

class NetworkBranchViewHolder {
    TextView nameView;
    TextView statusView;
}
