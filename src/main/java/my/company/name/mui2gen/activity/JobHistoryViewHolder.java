/*
 * Holds the icon, name and time views of one job history row, plus the adapter that created it.
 */
package my.company.name.mui2gen.activity;

import android.widget.ImageView;
import android.widget.TextView;

class JobHistoryViewHolder {
    final JobHistoryAdapter adapter;
    ImageView historyImage;
    TextView nameText;
    TextView timeText;

    JobHistoryViewHolder(JobHistoryAdapter adapt) {
        adapter = adapt;
    }
}
