/*
 * Holds the icon and three text views of one parameter row, together with the adapter that built
 * it.
 */
package my.company.name.mui2gen.activity;

import android.widget.ImageView;
import android.widget.TextView;

class ParameterSetupViewHolder {
    ImageView paraImage;
    TextView tagText;
    TextView optionText;
    TextView signText;

    final ParameterSetupListAdapter adapter;

    ParameterSetupViewHolder(ParameterSetupListAdapter adapter) {
        super();
        this.adapter = adapter;
    }
}
