/*
 * Binds up to ten account slots of the collective screen: the icon, code and name come from each
 * accountList map, while the row's flag in ActivityUtils.userTable chooses the name suffix. List
 * position p reads userTable row p + 1, so row 0 of the table is never read here. Views are reused
 * through a UserListViewHolder stored as the row tag.
 */
package my.company.name.mui2gen.activity;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Map;

import my.company.name.mui2gen.R;

/**
 * Adapter for user list.
 */
public class UserListAdapter extends BaseAdapter {

    private LayoutInflater inflater = null;
    private Context context;
    private int layoutResId;
    final ActivitySetupMultiAccountCollective activity;

    UserListAdapter(ActivitySetupMultiAccountCollective activity, Context context, int layoutResId) {
        super();
        this.activity = activity;
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.layoutResId = layoutResId;
    }


    @Override
    public int getCount() {
        // The count follows accountList, not the ten-slot limit applied in getView.
        return activity.accountList.size();
    }


    @Override
    public Object getItem(int position) {
        return position;
    }


    @Override
    public long getItemId(int position) {
        return position;
    }


    public View getView(int position, View convertView, ViewGroup parent) {

        UserListViewHolder holder = null;

        if (convertView == null) {
            holder = new UserListViewHolder();
            convertView = inflater.inflate(layoutResId, null);

            holder.icon = (ImageView) convertView.findViewById(R.id.ivUserIcon);
            holder.code = (TextView) convertView.findViewById(R.id.tvUserCode);
            holder.name = (TextView) convertView.findViewById(R.id.tvUserName);

            convertView.setTag(holder);
        } else {
            holder = (UserListViewHolder) convertView.getTag();
        }

        // userIcon must be an Integer drawable resource id and userCode a String, or these casts
        // throw ClassCastException.
        holder.icon.setBackgroundResource((Integer) ((Map) activity.accountList.get(position)).get("userIcon"));
        holder.code.setText((String) ((Map) activity.accountList.get(position)).get(("userCode")));

        // Trimmed so that the placeholder comparisons below ignore surrounding spaces.
        String tempName = ((Map) activity.accountList.get(position)).get("userName").toString().trim();
        Log.e("ActSetupMAC","tempName=" + tempName);
        String nickName = null;

        // Only positions 0 to 9 are styled; for example, position 4 checks userTable[5][0]. Other
        // positions keep whatever name text and colours the view already had.
        if ((position >= 0) && (position <= 9)) {
            // The column 0 flag must be a Boolean. True appends activity.nickNameLabel and false
            // appends ActivityUtils.nickNameEmpty, while the two literal placeholder names are
            // shown unchanged.
            if ((Boolean) ActivityUtils.userTable[position+1][0]) {
                holder.code.setTextColor(Color.WHITE);
                holder.name.setTextColor(0xffacaeb3);
                if (tempName.equals("(未登录)")) {
                    nickName = tempName;
                } else if (tempName.equals("(未登録)")) {
                    nickName = tempName;
                } else {
                    nickName = tempName + activity.nickNameLabel;
                }
                holder.name.setText(nickName);
            } else {
                holder.code.setTextColor(Color.WHITE);
                holder.name.setTextColor(0xffacaeb3);
                // In this branch, a name already equal to nickNameEmpty is also shown as it is, so
                // the suffix is not doubled.
                if (tempName.equals("(未登录)") || tempName.equals(ActivityUtils.nickNameEmpty)) {
                    nickName = tempName;
                } else if (tempName.equals("(未登録)")) {
                    nickName = tempName;
                } else {
                    nickName = tempName + ActivityUtils.nickNameEmpty;
                }
                holder.name.setText(nickName);
            }
            Log.e("ActSetupMAC","tempName=" + nickName);
        }

        return convertView;
    }

}
