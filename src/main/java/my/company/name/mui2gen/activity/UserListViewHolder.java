/*
 * Caches a user row's icon, code and name views between getView calls.
 */
package my.company.name.mui2gen.activity;

import android.widget.ImageView;
import android.widget.TextView;

class UserListViewHolder {
    ImageView icon;
    TextView code, name;
}
