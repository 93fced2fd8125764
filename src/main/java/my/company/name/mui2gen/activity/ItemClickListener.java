/*
 * Handles a gallery item selection. It stores the selected position, plus one, in the shared ready
 * index, refreshes the copy info, and frames the chosen item's image.
 */
package my.company.name.mui2gen.activity;

import android.util.Log;
import android.view.View;

import my.company.name.mui2gen.R;

class ItemClickListener implements ItemSelectListener{

    final ActivityCopyPrepare activity;

    ItemClickListener(ActivityCopyPrepare activity){
        this.activity = activity;
    }

    @Override
    public void onItemSelected(View view, int position){
        Log.e("ActCopyPrepare", "setOnItemClickListener");

        // The position is zero-based but the stored index is one-based, so position 0 is stored as
        // 1.
        ActivityUtils.qcReadyIndex = position+1;
        Log.e("ActCopyPrepare", "Data.qcCurrentPos=" + ActivityUtils.qcReadyIndex);
        activity.refreshCopyInfo();

        View imageView = view.findViewById(R.id.id_index_gallery_item_image);
        imageView.setBackgroundResource(R.drawable.imageview_frame);
    }
}
