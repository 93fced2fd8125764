/*
 * Keeps four parallel data lists owned by the caller (preset icon, name, job icon, count) in step
 * with a list of inflated item views, and binds a view's image and text from the data lists.
 * getView inflates an item and inserts it at the requested position, so views fill up only as
 * positions are asked for. add changes only the data lists, while remove, move and clear change
 * all five. Index i of each data list describes the same item.
 */
package my.company.name.mui2gen.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import my.company.name.mui2gen.R;

/**
 * Builds the preset strip items from four parallel lists. The lists are the caller's own, so the
 * caller's names stay in step with the strip as items are added or removed.
 */
public class ThumbnailAdapter {
	private final LayoutInflater inflater;
	/**
	 * Raw lists: binding casts presetIcons entries to Integer and names entries to String, so
	 * other element types throw ClassCastException there.
	 */
	final List presetIcons;
	final List names;
	final List jobIcons;
	final List counts;
	private final List<View> views = new ArrayList<View>();

	public ThumbnailAdapter(Context context, List presetIcons, List names, List jobIcons, List counts) {
		this.inflater = LayoutInflater.from(context);
		this.presetIcons = presetIcons;
		this.names = names;
		this.jobIcons = jobIcons;
		this.counts = counts;
	}

	/**
	 * Counts names only, so it relies on the other lists having the same length.
	 */
	int getCount() {
		return names.size();
	}

	void clear() {
		presetIcons.clear();
		names.clear();
		jobIcons.clear();
		counts.clear();
		views.clear();
	}

	/**
	 * The argument order differs from the list order, and views is not touched; that position's
	 * view is added when getView is called for it.
	 */
	void add(int count, int jobIcon, int presetIcon, String name) {
		presetIcons.add(presetIcon);
		names.add(name);
		jobIcons.add(jobIcon);
		counts.add(count);
	}

	/**
	 * views is shortened together with the data lists, so a view must already exist at this
	 * position.
	 */
	void remove(int position) {
		presetIcons.remove(position);
		names.remove(position);
		jobIcons.remove(position);
		counts.remove(position);
		views.remove(position);
	}

	/**
	 * Each list has its entry removed before the insert, so the target index applies to the
	 * shortened list: moving 0 to 2 in [A,B,C,D] gives [B,C,D], then [B,C,A,D].
	 */
	void move(int from, int to) {
		presetIcons.add(to, presetIcons.remove(from));
		names.add(to, names.remove(from));
		jobIcons.add(to, jobIcons.remove(from));
		counts.add(to, counts.remove(from));
		views.add(to, views.remove(from));
	}

	/**
	 * The new view shifts later views up by one, so position must be between 0 and views.size().
	 */
	View getView(int position, ViewGroup parent) {
		View view = inflater.inflate(R.layout.index_gallery_item, parent, false);
		views.add(position, view);
		notifyItemChanged(position);
		return view;
	}

	/**
	 * Binds the item's icon and name again from the lists.
	 */
	void notifyItemChanged(int position) {
		// Positions that have no view yet are ignored.
		if (position < 0 || position >= views.size()) {
			return;
		}
		View view = views.get(position);
		((ImageView) view.findViewById(R.id.id_index_gallery_item_image)).setImageResource((Integer) presetIcons.get(position));
		((TextView) view.findViewById(R.id.id_index_gallery_item_text)).setText((String) names.get(position));
	}
}
