/*
 * Backs the setup menu list with menu.menuItems, binding each entry's setupMenuName value into a
 * row text view held in a SetupMenuViewHolder tag. The row layout is chosen by
 * DialogHelper.darkMode when a row is first inflated.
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

public class SetupMenuAdapter extends BaseAdapter {
    private Context context;

    final ActivitySetupMenu menu;

    public SetupMenuAdapter(ActivitySetupMenu menu, Context context) {
        super();
        this.menu = menu;
        this.context = context;
    }

    @Override
    public int getCount() {
        // Reads the list on each call, so notifyDataSetChanged after changing menuItems updates
        // the count.
        return menu.menuItems.size();
    }

    @Override
    public Object getItem(int arg0) {
        return menu.menuItems.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        SetupMenuViewHolder holder = null;

        if (convertView == null) {
            holder = new SetupMenuViewHolder(this);

            // A recycled view keeps the layout it was built with, so a darkMode change only
            // affects newly inflated rows.
            if (DialogHelper.darkMode) {
                view = LinearLayout.inflate(context, R.layout.v2_listview_item_setup_menu, null);
            } else {
                view = LinearLayout.inflate(context, R.layout.listview_item_setup_menu, null);
            }

            holder.textView = (TextView) view.findViewById(R.id.tvSetupMenu);
            view.setTag(holder);
        } else {
            holder = (SetupMenuViewHolder) convertView.getTag();
            view = convertView;
        }

        // Each entry is cast to HashMap; a missing setupMenuName key gives null, which TextView
        // shows as empty text.
        holder.textView.setText((String) ((HashMap) menu.menuItems.get(position)).get("setupMenuName"));

        return view;
    }


}
