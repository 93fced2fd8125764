/*
 * Callback that receives a selected view together with its position.
 */
package my.company.name.mui2gen.activity;

import android.view.View;

public interface ItemSelectListener {
    void onItemSelected(View view, int position);
}
