/*
 * Holds one row's label TextView for ReportShowMenuAdapter, stored in the row view's tag.
 */
package my.company.name.mui2gen.activity;

import android.widget.TextView;

class ReportShowMenuViewHolder {

    final ReportShowMenuAdapter adapter;

    TextView label;

    ReportShowMenuViewHolder(ReportShowMenuAdapter adapter) {
        this.adapter = adapter;
    }
}
