/*
 * Feeds a ListView from a list of ReportItem rows, each drawn with one of four row layouts chosen
 * by the item's type and by DialogHelper.darkMode. getItemViewType maps the type to 0 through 3,
 * and getViewTypeCount reports four. getView inflates a layout only when no recycled view is given
 * and stores a matching holder in the view's tag. On reuse the holder comes back from the tag, and
 * every call then writes the item's name and either shows its value or hides the value view when
 * the value equals NoValue.
 */
package my.company.name.mui2gen.dialog2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import my.company.name.mui2gen.R;
import my.company.name.mui2gen.dialog.DialogHelper;

public class SpDetailAdapter extends BaseAdapter {
    /**
     * getItemViewType returns 0 to 3, so this count of 4 covers every type the ListView's recycler
     * must keep apart.
     */
    final private int VIEW_TYPE_COUNT = 4;
    final private int TYPE_NEST0 = 0;
    final private int TYPE_NEST1 = 1;
    final private int TYPE_NEST2 = 2;
    final private int TYPE_NEST3 = 3;
    /**
     * Raw list whose elements are cast to ReportItem on every access, so any other element type
     * fails with a ClassCastException.
     */
    private ArrayList items = null;
    private Context context = null;

    public SpDetailAdapter(ArrayList list, Context ctx) {
        // The caller's list is kept, not copied, so later changes to it show up in getCount and
        // getView.
        this.items = list;
        this.context = ctx;
    }

    public int getCount() {
        // The list given to the constructor must not be null; the row count is simply its size.
        return this.items.size();
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        // Ids are positions, so a row's id changes when items before it are added or removed.
        return (long) position;
    }

    public int getItemViewType(int position) {
        ReportItem reportItem = (ReportItem) this.items.get(position);
        int type = reportItem.getType();
        // Types 0, 1 and 2 map to themselves and any other value falls into 3; for example, a type
        // of 7 or -1 gives view type 3.
        return type == 0 ? 0 : (type == 1 ? 1 : (type == 2 ? 2 : 3));
    }

    public View getView(int pos, View convertView, ViewGroup parent) {
        Nest0ViewHolder holder1 = null;
        Nest1ViewHolder holder2 = null;
        Nest2ViewHolder holder3 = null;
        Nest3ViewHolder holder4 = null;
        int type = this.getItemViewType(pos);
        View view = convertView;
        View target;
        // With no recycled view, a row layout is inflated for this type, and its two TextViews are
        // found once and cached in a holder.
        if (convertView == null) {
            LayoutInflater inflater;
            switch(type) {
                case 0:
                    // The flag is read only here, at inflation, so a reused row keeps the layout
                    // chosen when it was first built.
                    if (DialogHelper.darkMode) {
                        inflater = LayoutInflater.from(this.context);
                        int layoutResId = R.layout.v2_listview_item_spdetail_nest0;
                        // attachToRoot is false: the parent supplies layout params, and the
                        // ListView attaches the row itself.
                        view = inflater.inflate(layoutResId, parent, false);
                    } else {
                        inflater = LayoutInflater.from(this.context);
                        int layoutResId = R.layout.listview_item_spdetail_nest0;
                        view = inflater.inflate(layoutResId, parent, false);
                    }
                    holder1 = new Nest0ViewHolder(this);
                    holder1.nameView = (TextView)((View)view).findViewById(R.id.txt_spName0);
                    holder1.valueView = (TextView)((View)view).findViewById(R.id.txt_spValue0);
                    ((View)view).setTag(holder1);
                    break;
                case 1:
                    if (DialogHelper.darkMode) {
                        inflater = LayoutInflater.from(this.context);
                        int layoutResId = R.layout.v2_listview_item_spdetail_nest1;
                        view = inflater.inflate(layoutResId, parent, false);
                    } else {
                        inflater = LayoutInflater.from(this.context);
                        int layoutResId = R.layout.listview_item_spdetail_nest1;
                        view = inflater.inflate(layoutResId, parent, false);
                    }
                    holder2 = new Nest1ViewHolder(this);
                    holder2.nameView = (TextView)((View)view).findViewById(R.id.txt_spName1);
                    holder2.valueView = (TextView)((View)view).findViewById(R.id.txt_spValue1);
                    ((View)view).setTag(holder2);
                    break;
                case 2:
                    if (DialogHelper.darkMode) {
                        inflater = LayoutInflater.from(this.context);
                        int layoutResId = R.layout.v2_listview_item_spdetail_nest2;
                        view = inflater.inflate(layoutResId, parent, false);
                    } else {
                        inflater = LayoutInflater.from(this.context);
                        int layoutResId = R.layout.listview_item_spdetail_nest2;
                        view = inflater.inflate(layoutResId, parent, false);
                    }
                    holder3 = new Nest2ViewHolder(this);
                    holder3.nameView = (TextView)((View)view).findViewById(R.id.txt_spName2);
                    holder3.valueView = (TextView)((View)view).findViewById(R.id.txt_spValue2);
                    ((View)view).setTag(holder3);
                    break;
                case 3:
                    if (DialogHelper.darkMode) {
                        inflater = LayoutInflater.from(this.context);
                        int layoutResId = R.layout.v2_listview_item_spdetail_nest3;
                        view = inflater.inflate(layoutResId, parent, false);
                    } else {
                        inflater = LayoutInflater.from(this.context);
                        int layoutResId = R.layout.listview_item_spdetail_nest3;
                        view = inflater.inflate(layoutResId, parent, false);
                    }
                    holder4 = new Nest3ViewHolder(this);
                    holder4.nameView = (TextView)((View)view).findViewById(R.id.txt_spName3);
                    holder4.valueView = (TextView)((View)view).findViewById(R.id.txt_spValue3);
                    ((View)view).setTag(holder4);
            }
        } else {
            // The ListView only passes back a view built for the same view type, which is what
            // makes the holder cast for this type valid.
            switch(type) {
                case 0:
                    holder1 = (Nest0ViewHolder) convertView.getTag();
                    break;
                case 1:
                    holder2 = (Nest1ViewHolder) convertView.getTag();
                    break;
                case 2:
                    holder3 = (Nest2ViewHolder) convertView.getTag();
                    break;
                case 3:
                    holder4 = (Nest3ViewHolder) convertView.getTag();
            }

            view = convertView;
        }

        // Binding runs for both new and recycled rows; each case breaks inside its if or else, so
        // no case falls into the next.
        switch(type) {
            case 0:
                holder1.nameView.setText(((ReportItem) this.items.get(pos)).getName());
                // getValue must not return null, since equals is called on it; the literal NoValue
                // marks a row that shows a name only.
                if (((ReportItem)this.items.get(pos)).getValue().equals("NoValue")) {
                    // INVISIBLE keeps the value view's space in the row instead of collapsing it.
                    holder1.valueView.setVisibility(View.INVISIBLE);
                    break;
                }else{
                    holder1.valueView.setText(((ReportItem) this.items.get(pos)).getValue());
                    // Setting VISIBLE again is needed because a recycled row may have been hidden
                    // by an earlier NoValue item.
                    holder1.valueView.setVisibility(View.VISIBLE);
                    break;
                }
            case 1:
                holder2.nameView.setText(((ReportItem) this.items.get(pos)).getName());
                if (((ReportItem)this.items.get(pos)).getValue().equals("NoValue")) {
                    holder2.valueView.setVisibility(View.INVISIBLE);
                    break;
                }else{
                    holder2.valueView.setText(((ReportItem) this.items.get(pos)).getValue());
                    holder2.valueView.setVisibility(View.VISIBLE);
                    break;
                }
            case 2:
                holder3.nameView.setText(((ReportItem) this.items.get(pos)).getName());
                if (((ReportItem)this.items.get(pos)).getValue().equals("NoValue")) {
                    holder3.valueView.setVisibility(View.INVISIBLE);
                    break;
                }else{
                    holder3.valueView.setText(((ReportItem) this.items.get(pos)).getValue());
                    holder3.valueView.setVisibility(View.VISIBLE);
                    break;
                }
            case 3:
                holder4.nameView.setText(((ReportItem) this.items.get(pos)).getName());
                if (((ReportItem)this.items.get(pos)).getValue().equals("NoValue")) {
                    holder4.valueView.setVisibility(View.INVISIBLE);
                    break;
                }else{
                    holder4.valueView.setText(((ReportItem) this.items.get(pos)).getValue());
                    holder4.valueView.setVisibility(View.VISIBLE);
                    break;
                }
        }

        target = view;
        return target;
    }

    public int getViewTypeCount() {
        return this.VIEW_TYPE_COUNT;
    }
}
