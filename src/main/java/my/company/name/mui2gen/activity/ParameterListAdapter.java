/*
 * List adapter over the job-history setup activity's parameterItems. It reads the list through the
 * activity on every call, so a list reassigned there shows after notifyDataSetChanged. Each row is
 * a HashMap whose paraImg entry, an Integer drawable id, and whose paraTag, paraOpt and paraSig
 * strings fill one image and three text views. The row layout depends on the parity of the
 * position and on DialogHelper.darkMode.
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

public class ParameterListAdapter
	extends BaseAdapter
{
	final ActivityJobHistoryParameterSetup activity;
	private Context context;

	public ParameterListAdapter
	(
		ActivityJobHistoryParameterSetup activity2, 
		Context context
	)
	{
		this.activity = activity2;
		this.context = context;
	}

	@Override
	public int getCount()
	{
		// The count follows whatever list object the activity holds at the moment.
		return activity.parameterItems.size();
	}

	@Override
	public Object getItem(int item)
	{
		return activity.parameterItems.get(item);
	}

	@Override
	public long getItemId(int id)
	{
		// The position doubles as the id, so ids shift when rows are inserted or removed.
		return id;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent)
	{
		View listItem;
		
		// In light mode position 0 gets the _odd layout and position 1 the _even one; in dark mode
		// both parities inflate the v2 _odd layout.
		if ( position % 2 == 0)
		{
			if ( DialogHelper.darkMode )
			{
				listItem = LinearLayout.inflate
				( 
					this.context, R.layout.v2_listview_item_parameter_setup_odd, 
					null 
				);
			}
			else
			{
				listItem = LinearLayout.inflate
				( 
					this.context, 
					R.layout.listview_item_parameter_setup_odd, 
					null 
				);
			}
		}
		else
		{
			if ( DialogHelper.darkMode )
			{
				listItem = LinearLayout.inflate
				( 
					this.context, R.layout.v2_listview_item_parameter_setup_odd, 
					null 
				);
			}
			else
			{
				listItem = LinearLayout.inflate
				( 
					this.context, 
					R.layout.listview_item_parameter_setup_even,
					null 
				);
			}
		}

		// Each call inflates a new row and fills a fresh holder; the passed-in view is not reused.
		ParameterViewHolder holder = new ParameterViewHolder(this);
		holder.imageView = (ImageView) listItem.findViewById(R.id.ivParaImg);
		holder.tagView = (TextView) listItem.findViewById(R.id.tvParaTag);
		holder.optionView = (TextView) listItem.findViewById(R.id.tvParaOpt);
		holder.signalView = (TextView) listItem.findViewById(R.id.tvParaSig);
		
		// Every row map must hold an Integer under paraImg, since a missing entry fails with a
		// NullPointerException at intValue().
		holder.imageView.setBackgroundResource
		( 
			((Integer) ((HashMap<String, Object>) activity.parameterItems
				.get(position)).get("paraImg")).intValue()
		);
		
		holder.tagView.setText
		( 
			(String) ((HashMap<String, Object>) activity.parameterItems
				.get(position)).get("paraTag") 
		);
		
		holder.optionView.setText
		( 
			(String) ((HashMap<String, Object>) activity.parameterItems
				.get(position)).get("paraOpt") 
		);
		
		holder.signalView.setText
		( 
			(String) ((HashMap<String, Object>) activity.parameterItems
				.get(position)).get("paraSig") 
		);

		return listItem;
	}
}
