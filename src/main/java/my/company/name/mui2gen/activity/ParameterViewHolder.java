/*
 * Holds the image and three text views of one parameter row, filled by
 * ParameterListAdapter.getView, together with its adapter.
 */
package my.company.name.mui2gen.activity;

import android.widget.ImageView;
import android.widget.TextView;

class ParameterViewHolder
{
	ImageView imageView;
	TextView tagView;
	TextView optionView;
	TextView signalView;
	
	final ParameterListAdapter adapter;
	
	ParameterViewHolder(ParameterListAdapter adapter)
	{
		this.adapter = adapter;
	}
}
