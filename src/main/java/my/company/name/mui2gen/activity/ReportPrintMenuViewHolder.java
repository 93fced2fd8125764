/*
 * Caches one row's label TextView for ReportPrintMenuAdapter, kept in the row view's tag.
 */
package my.company.name.mui2gen.activity;

import android.widget.TextView;

class ReportPrintMenuViewHolder {

    final ReportPrintMenuAdapter adapter;

    TextView label;

    ReportPrintMenuViewHolder(ReportPrintMenuAdapter adapter) {
        this.adapter = adapter;
    }
}
