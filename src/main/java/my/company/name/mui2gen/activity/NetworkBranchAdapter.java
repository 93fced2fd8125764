/*
 * Supplies the network setup list with exactly two rows, IP acquisition and PC filter, and reuses
 * each row view through a NetworkBranchViewHolder stored as its tag. The first row's status reads
 * ActivityUtils.manualIpAddress each time the row is bound, so refreshing the list shows the
 * current mode.
 */
package my.company.name.mui2gen.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import my.company.name.mui2gen.R;

/**
 * Adapter for network branch.
 */
public class NetworkBranchAdapter extends BaseAdapter {

    private LayoutInflater inflater = null;
    private Context context;
    private int layoutResId;
    final ActivitySetupNetworkBranch branch;

    NetworkBranchAdapter(ActivitySetupNetworkBranch branch, Context context, int layoutResId) {
        super();
        this.branch = branch;
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.layoutResId = layoutResId;
    }


    @Override
    public int getCount() {
        // The count is fixed at 2 regardless of data; getView has text only for positions 0 and 1.
        return 2;
    }


    @Override
    public Object getItem(int position) {
        // Items are just their positions, boxed as Integer.
        return position;
    }


    @Override
    public long getItemId(int position) {
        return position;
    }


    public View getView(int position, View convertView, ViewGroup parent) {

        NetworkBranchViewHolder holder = null;

        if (convertView == null) {
            holder = new NetworkBranchViewHolder();
            // Inflating with a null parent means the layout root's own layout params are not
            // applied.
            convertView = inflater.inflate(layoutResId, null);

            holder.nameView = (TextView) convertView.findViewById(R.id.tvNetworkSetupName);
            holder.statusView = (TextView) convertView.findViewById(R.id.tvNetworkSetupStatus);

            convertView.setTag(holder);
        } else {
            holder = (NetworkBranchViewHolder) convertView.getTag();
        }

        // Each bind sets every text, so recycled views never show stale content for these two
        // rows.
        if (position == 0) {
            holder.nameView.setText(R.string.str_option_ip_acquisition);
            if(!ActivityUtils.manualIpAddress)
                holder.statusView.setText(R.string.str_option_ip_auto);    //Automatic
            else
                holder.statusView.setText(R.string.str_option_ip_manual);    //Manual
        } else if (position == 1) {
            holder.nameView.setText(R.string.str_option_ip_filter_pc);
            holder.statusView.setText(R.string.str_option_ip_filter_pc_list);
        }

        return convertView;
    }

}
