/*
 * Supplies list rows for the IP filter collective screen, reading entries straight from the
 * activity's ipFilterItems list. Each entry there is a map holding a tag name and an address. New
 * rows are inflated from a layout resource given at construction, and their two text views are
 * cached in a holder stored as the view's tag. For positions 0 to 9, a boolean in the shared IP
 * filter preferences decides whether the activity's nickNameExistMessage is appended to the shown
 * address.
 */
package my.company.name.mui2gen.activity;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.Map;

import my.company.name.mui2gen.R;

         public class IpFilterAdapter extends BaseAdapter {

                 /**
                  * The adapter keeps no copy of the entries; getCount and getView read this
                  * activity's list on each call.
                  */
                 final ActivitySetupNetworkIpFilterCollective collectiveActivity;

                 /**
                  * Built once from the constructor's context and reused for every new row.
                  */
                 private LayoutInflater inflater = null;

                 /**
                  * The layout given in itemLayoutRes must contain TextViews with the ids
                  * tvIpFilterTagName and tvIpFilterAddress, because getView looks them up and
                  * casts them.
                  */
                 private Context context; private int itemLayoutRes;
                 IpFilterAdapter(ActivitySetupNetworkIpFilterCollective collectiveActivity, Context context, int itemLayoutRes) {
                         this.collectiveActivity = collectiveActivity;
                         inflater = LayoutInflater.from(context); this.context = context; this.itemLayoutRes = itemLayoutRes;
                     }

                 @Override
                     public int getCount() {
                             // The count is the list size at the moment of the call.
                             return collectiveActivity.ipFilterItems.size();
                         }

                 @Override
                 public Object getItem(int position) {
                         // Returns the boxed position rather than the entry map, so getItem(3)
                         // yields the Integer 3.
                         return position;
                     }

                 @Override
                 public long getItemId(int position) {
                         // The row id equals the position, so an id follows its slot and not the
                         // entry in that slot.
                         return position;
                     }

                 @Override
                 public View getView(int position, View view, ViewGroup parent) {
                         IpFilterViewHolder holder = null;

                             // A null view means there is no recycled row, so a new one is
                             // inflated with no parent and its holder is attached as the tag.
                             // Otherwise the holder is read back from the recycled view's tag,
                             // which skips both findViewById lookups.
                             if (view == null) {
                                     holder = new IpFilterViewHolder(); view = inflater.inflate(itemLayoutRes,null);
                                     holder.tagName = (TextView) view.findViewById(R.id.tvIpFilterTagName);
                                     holder.address = (TextView) view.findViewById(R.id.tvIpFilterAddress); view.setTag(holder);
                                 } else {
                                 holder = (IpFilterViewHolder) view.getTag();
                             } holder.tagName.setText((String) ((Map) collectiveActivity.ipFilterItems.get(position)).get("ipFilterTagName"));

                             // Every entry map must hold an ipFilterAddress value, because
                             // toString is called on it.
                             String tempStr = ""; tempStr = ((Map) collectiveActivity.ipFilterItems.get(position)).get("ipFilterAddress").toString();
                             Log.e("ActSetupNIFC","tempStr="+tempStr);
                             // Enabled entries among the first ten get the activity's suffix appended to the address
                             if(position ==0 && ActivityUtils.ipFilterPrefs.getBoolean(ActivityUtils.ipFilterSwitchKeys[position],true)) {
                                         // The preference is read with a default of true, so a
                                         // position with no stored value still gets the suffix.
                                         // The position test runs first, so ipFilterSwitchKeys is
                                         // indexed only for positions 0 to 9. Example: position 0
                                         // with nothing stored shows its address followed by
                                         // nickNameExistMessage.
                                         holder.tagName.setTextColor(Color.parseColor("#FFFFFFFF")); holder.address.setTextColor(Color.parseColor("#FFACAEB3"));
                                         tempStr += collectiveActivity.nickNameExistMessage; holder.address.setText(tempStr);
                             } else if(position ==1 && ActivityUtils.ipFilterPrefs.getBoolean(ActivityUtils.ipFilterSwitchKeys[position],true)) {
                                         // Positions 1 to 9 repeat the first branch, each reading
                                         // its own key at ipFilterSwitchKeys[position].
                                         holder.tagName.setTextColor(Color.parseColor("#FFFFFFFF")); holder.address.setTextColor(Color.parseColor("#FFACAEB3"));
                                         tempStr += collectiveActivity.nickNameExistMessage; holder.address.setText(tempStr);
                             } else if(position ==2&& ActivityUtils.ipFilterPrefs.getBoolean(ActivityUtils.ipFilterSwitchKeys[position],true)) {
                                         holder.tagName.setTextColor(Color.parseColor("#FFFFFFFF")); holder.address.setTextColor(Color.parseColor("#FFACAEB3"));
                                         tempStr += collectiveActivity.nickNameExistMessage; holder.address.setText(tempStr);
                             } else if(position ==3 && ActivityUtils.ipFilterPrefs.getBoolean(ActivityUtils.ipFilterSwitchKeys[position],true)) {
                                         holder.tagName.setTextColor(Color.parseColor("#FFFFFFFF")); holder.address.setTextColor(Color.parseColor("#FFACAEB3"));
                                         tempStr += collectiveActivity.nickNameExistMessage; holder.address.setText(tempStr);
                             } else if(position ==4 && ActivityUtils.ipFilterPrefs.getBoolean(ActivityUtils.ipFilterSwitchKeys[position],true)) {
                                         holder.tagName.setTextColor(Color.parseColor("#FFFFFFFF")); holder.address.setTextColor(Color.parseColor("#FFACAEB3"));
                                         tempStr += collectiveActivity.nickNameExistMessage; holder.address.setText(tempStr);
                             } else if(position ==5 && ActivityUtils.ipFilterPrefs.getBoolean(ActivityUtils.ipFilterSwitchKeys[position],true)) {
                                         holder.tagName.setTextColor(Color.parseColor("#FFFFFFFF")); holder.address.setTextColor(Color.parseColor("#FFACAEB3"));
                                         tempStr += collectiveActivity.nickNameExistMessage; holder.address.setText(tempStr);
                             } else if(position ==6 && ActivityUtils.ipFilterPrefs.getBoolean(ActivityUtils.ipFilterSwitchKeys[position],true)) {
                                         holder.tagName.setTextColor(Color.parseColor("#FFFFFFFF")); holder.address.setTextColor(Color.parseColor("#FFACAEB3"));
                                         tempStr += collectiveActivity.nickNameExistMessage; holder.address.setText(tempStr);
                             } else if(position ==7 && ActivityUtils.ipFilterPrefs.getBoolean(ActivityUtils.ipFilterSwitchKeys[position],true)) {
                                         holder.tagName.setTextColor(Color.parseColor("#FFFFFFFF")); holder.address.setTextColor(Color.parseColor("#FFACAEB3"));
                                         tempStr += collectiveActivity.nickNameExistMessage; holder.address.setText(tempStr);
                             } else if(position ==8 && ActivityUtils.ipFilterPrefs.getBoolean(ActivityUtils.ipFilterSwitchKeys[position],true)) {
                                         holder.tagName.setTextColor(Color.parseColor("#FFFFFFFF")); holder.address.setTextColor(Color.parseColor("#FFACAEB3"));
                                         tempStr += collectiveActivity.nickNameExistMessage; holder.address.setText(tempStr);
                             } else if(position ==9 && ActivityUtils.ipFilterPrefs.getBoolean(ActivityUtils.ipFilterSwitchKeys[position],true)) {
                                         holder.tagName.setTextColor(Color.parseColor("#FFFFFFFF")); holder.address.setTextColor(Color.parseColor("#FFACAEB3"));
                                         tempStr += collectiveActivity.nickNameExistMessage; holder.address.setText(tempStr);
                             } else {
                                 // Reached for position 10 and above, and for any position from 0
                                 // to 9 whose value is stored as false. The colors are the same
                                 // and the suffix is left off. Example: position 4 stored false
                                 // shows only the raw address.
                                 holder.tagName.setTextColor(Color.parseColor("#FFFFFFFF")); holder.address.setTextColor(Color.parseColor("#FFACAEB3"));
                                 // Prepending an empty string leaves the address unchanged.
                                 tempStr = "" + tempStr; holder.address.setText(tempStr);
                             }
                             // Both texts and both colors are set on every call, which overwrites
                             // whatever a recycled row showed for its previous position.
                             return view;
                         }
                 }
