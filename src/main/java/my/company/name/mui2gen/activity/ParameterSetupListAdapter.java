/*
 * List adapter for the copy parameter screen that reads its rows straight from the activity's
 * parameterItems list. Each row is a map: its paraImg entry becomes the icon background, and its
 * paraTag, paraOpt and paraSig strings fill three text views. Count and items are read from the
 * field on every call, so replacing the list and calling notifyDataSetChanged is enough to refresh
 * the screen.
 */
package my.company.name.mui2gen.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;

import my.company.name.mui2gen.R;
import my.company.name.mui2gen.dialog.DialogHelper;

public class ParameterSetupListAdapter extends BaseAdapter {
    final ActivityCopyPrepareParameterSetup cpParameterSetup;
    /**
     * The context is used here for inflating row layouts.
     */
    private Context context;

    public ParameterSetupListAdapter(final ActivityCopyPrepareParameterSetup activityCopyPrepareParameterSetup, final Context context) {
        super();
        this.cpParameterSetup = activityCopyPrepareParameterSetup;
        this.context = context;
    }

    @Override
    public int getCount() {
        return cpParameterSetup.parameterItems.size();
    }

    @Override
    public Object getItem(int position) {
        return cpParameterSetup.parameterItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View lo;

        // In light mode, positions 0, 2, 4 take the odd layout and 1, 3, 5 the even one; dark mode
        // uses the v2 odd layout for every row.
        if (position % 2 == 0) { // 奇数行
            if (DialogHelper.darkMode) {
                lo = LinearLayout.inflate(this.context, R.layout.v2_listview_item_parameter_setup_odd, null);
            } else {
                lo = LinearLayout.inflate(this.context, R.layout.listview_item_parameter_setup_odd, null);
            }
        } else { // 偶数行
            if (DialogHelper.darkMode) {
                lo = LinearLayout.inflate(this.context, R.layout.v2_listview_item_parameter_setup_odd, null);
            } else {
                lo = LinearLayout.inflate(this.context, R.layout.listview_item_parameter_setup_even, null);
            }
        }

        // A fresh holder is filled for each row and not stored on the view, because convertView is
        // never reused and every call inflates a new row.
        ParameterSetupViewHolder viewHolder = new ParameterSetupViewHolder(this);
        viewHolder.paraImage = (ImageView) lo.findViewById(R.id.ivParaImg);
        viewHolder.tagText = (TextView) lo.findViewById(R.id.tvParaTag);
        viewHolder.optionText = (TextView) lo.findViewById(R.id.tvParaOpt);
        viewHolder.signText = (TextView) lo.findViewById(R.id.tvParaSig);
        // paraImg must hold an Integer resource id, since the value is cast and unboxed directly.
        viewHolder.paraImage.setBackgroundResource(((Integer) ((HashMap) cpParameterSetup.parameterItems.get(position)).get("paraImg")).intValue());
        viewHolder.tagText.setText((String) ((HashMap) cpParameterSetup.parameterItems.get(position)).get("paraTag"));
        viewHolder.optionText.setText((String) ((HashMap) cpParameterSetup.parameterItems.get(position)).get("paraOpt"));
        viewHolder.signText.setText((String) ((HashMap) cpParameterSetup.parameterItems.get(position)).get("paraSig"));
        return lo;
    }
}
