/*
 * Builds the job history list rows straight from the activity's historyList. Each entry is a map
 * holding an icon index, a name and a time under fixed keys. The count and the items are read from
 * that list on every call, so changes the activity makes show once the list is refreshed. Each row
 * uses one of two layouts, chosen by the shared darkMode flag.
 */
package my.company.name.mui2gen.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.HashMap;

import my.company.name.mui2gen.R;
import my.company.name.mui2gen.dialog.DialogHelper;

public class JobHistoryAdapter extends BaseAdapter {
    final ActivityJobHistory activity;
    private Context context;

    public JobHistoryAdapter(ActivityJobHistory act, Context ctx) {
        activity = act;
        context = ctx;
    }

    /**
     * The size is read live from the activity's list, so the list must not be null while this
     * adapter is attached.
     */
    public int getCount() {
        return activity.historyList.size();
    }

    public Object getItem(int position) {
        return activity.historyList.get(position);
    }

    /**
     * The row position serves as the id, so ids follow list order rather than entry identity.
     */
    public long getItemId(int position) {
        return (long) position;
    }

    /**
     * Each call inflates a new row without using convertView, and the holder is used only to fill
     * that row.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemLayout;
        if (DialogHelper.darkMode) {
            itemLayout = RelativeLayout.inflate(context, R.layout.v2_listview_item_job_history_darkgrey, null);
        } else {
            itemLayout = RelativeLayout.inflate(context, R.layout.listview_item_job_history_darkgrey, null);
        }
        JobHistoryViewHolder viewHolder = new JobHistoryViewHolder(this);
        viewHolder.historyImage = (ImageView) itemLayout.findViewById(R.id.ivHistoryImage);
        viewHolder.nameText = (TextView) itemLayout.findViewById(R.id.tvHistoryName);
        viewHolder.timeText = (TextView) itemLayout.findViewById(R.id.tvHistoryTime);
        // historyImage must be an Integer index into ActivityUtils.jobPrepareIcons; a value of 2
        // sets the third icon as the background.
        viewHolder.historyImage.setBackgroundResource(ActivityUtils.jobPrepareIcons[((Integer) ((HashMap) activity.historyList.get(position)).get("historyImage")).intValue()]);
        viewHolder.nameText.setText((String) ((HashMap) activity.historyList.get(position)).get("historyName"));
        viewHolder.timeText.setText((String) ((HashMap) activity.historyList.get(position)).get("historyTime"));
        return itemLayout;
    }
}
