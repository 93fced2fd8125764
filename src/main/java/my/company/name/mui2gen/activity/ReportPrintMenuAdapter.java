/*
 * List adapter for the report print menu that reads its rows directly from the activity's
 * menuItems list, so count and items follow that list. A row view is inflated only when no
 * recycled view is offered. The dark or light layout is picked by DialogHelper.darkMode at that
 * moment. A view holder kept in the view's tag caches the label so reused rows skip the lookup.
 */
package my.company.name.mui2gen.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;

import my.company.name.mui2gen.R;
import my.company.name.mui2gen.dialog.DialogHelper;

public class ReportPrintMenuAdapter extends BaseAdapter {

    final ActivityReportPrintMenu menu;

    private Context context = null;

    public ReportPrintMenuAdapter(ActivityReportPrintMenu menu, Context context) {
        this.menu = menu;
        this.context = context;
    }

    @Override
    public int getCount() {
        return menu.menuItems.size();
    }

    @Override
    public Object getItem(int position) {
        return menu.menuItems.get(position);
    }

    @Override
    public long getItemId(int id) {
        // Ids are simply positions, so an id names a slot rather than a particular menu entry.
        return id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ReportPrintMenuViewHolder holder;
        View listItemView = convertView;

        if (listItemView == null) {
            holder = new ReportPrintMenuViewHolder(this);
            if (DialogHelper.darkMode) {
                listItemView = LinearLayout.inflate(context,
                        R.layout.v2_layout_list_view_item_report_print_menu, null);
            } else {
                listItemView = LinearLayout.inflate(context,
                        R.layout.layout_list_view_item_report_print_menu, null);
            }
            holder.label = (TextView) listItemView.findViewById
                    (R.id.id_text_view_report_print_menu_item_name);
            // A recycled view keeps the layout it was first inflated with, even if darkMode
            // changes later.
            listItemView.setTag(holder);
        } else {
            holder = (ReportPrintMenuViewHolder) listItemView.getTag();
        }

        HashMap<String, String> hashMap = menu.menuItems.get(position);
        // Each row's map is keyed by that row's own position as text, so row 1 reads key "1"; a
        // map without that key yields null.
        String string = hashMap.get(Integer.toString(position));
        holder.label.setText(string);

        return listItemView;
    }
}
