/*
 * Shows a list of ten IP filter entries built from ActivityUtils.ipFilterPrefs. Each row holds a
 * tag name from a string array and either the stored address or an "unregistered" label, chosen by
 * that entry's switch key. onCreate sets up the title, adapter and item click listener. onStart
 * rebuilds the rows each time, so values changed while this screen was hidden appear on return.
 */
package my.company.name.mui2gen.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import my.company.name.mui2gen.R;
import my.company.name.mui2gen.dialog.DialogHelper;
import my.company.name.mui2gen.log.CrashReporter;
import my.company.name.mui2gen.nfc.ActivityLifecycleHelper;

public class ActivitySetupNetworkIpFilterCollective extends Activity {

	/**
	 * Text of R.string.str_nick_name_exist, loaded once in onCreate.
	 */
	String nickNameExistMessage;

	private ActivityLifecycleHelper lifecycleHelper;

	private ListView ipFilterList;
	IpFilterAdapter ipFilterAdapter;
	/**
	 * A raw List of Maps that each onStart replaces with a new list instead of editing it.
	 */
	List ipFilterItems;

	/**
	 * Returns ten maps with the keys "ipFilterTagName" and "ipFilterAddress". Indices 0 to 9 are
	 * read from the tag array and both key arrays, so each needs at least ten entries.
	 */
	private List buildIpFilterList() {
		List items = new ArrayList();

		String[] arrayIpAddressTagName = getResources().getStringArray(
				R.array.arrayIpFilterTagName);
		Map item;
		for (int i = 0; i <= 9; i++) {
			item = new HashMap();

			item.put("ipFilterTagName", arrayIpAddressTagName[i]);

			if (ActivityUtils.ipFilterPrefs.getBoolean(ActivityUtils.ipFilterSwitchKeys[i], true))	item.put("ipFilterAddress", ActivityUtils.ipFilterPrefs.getString(ActivityUtils.ipFilterContentKeys[i], "0.0.0.0"));
			else	item.put("ipFilterAddress", getResources().getString(R.string.str_title_ip_filter_unregistered));

			items.add(item);
		}

		return items;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.e("ActSetupNIFC", "+onCreate+");
    	requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
    	if (DialogHelper.darkMode)	setContentView(R.layout.v2_activity_setup_network_ip_filter_collective);
    	else	setContentView(R.layout.activity_setup_network_ip_filter_collective);
    	getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.ab_ss);

		MyApplication.getInstance().addActivity(this);

		lifecycleHelper = new ActivityLifecycleHelper(this);

		Button titleButton = (Button) findViewById(R.id.btnTitle);
		titleButton.setText(R.string.str_title_ip_filter_pc_list);
		titleButton.setOnClickListener(new IpFilterBackClickListener(this));

		nickNameExistMessage = getResources().getString(R.string.str_nick_name_exist);
		
		// The activity is passed both as context and as the owner, and the row layout follows
		// darkMode.
		if (DialogHelper.darkMode)	ipFilterAdapter = new IpFilterAdapter(ActivitySetupNetworkIpFilterCollective.this, this, R.layout.v2_listview_item_setup_network_ip_filter_list);
		else	ipFilterAdapter = new IpFilterAdapter(ActivitySetupNetworkIpFilterCollective.this, this, R.layout.listview_item_setup_network_ip_filter_list);
		ipFilterList = (ListView) findViewById(R.id.lvTenIpFilter);
		// onStart always follows onCreate, so this list is rebuilt again right away.
		ipFilterItems = buildIpFilterList();
		ipFilterList.setAdapter(ipFilterAdapter);
		
		ipFilterList.setOnItemClickListener(new IpFilterItemClickListener(this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Log.e("ActSetupNIFC", "-onDestroy-");
	}

	@Override
	protected void onNewIntent(Intent intent) {
		Log.i("ActSetupNIFC", "onNewIntent.");
	}

	@Override
	protected void onPause() {
		super.onPause();

		lifecycleHelper.pause();

		Log.e("ActSetupNIFC", "-onPause---");
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		Log.e("ActSetupNIFC", "-onRestart+");
	}

	@Override
	protected void onResume() {
		super.onResume();

		lifecycleHelper.resume();

		Log.e("ActSetupNIFC", "+onResume+++");
	}

	@Override
	protected void onStart() {
		super.onStart();
		Log.e("ActSetupNIFC", "+onStart++");

		CrashReporter.getInstance().register(this);

		ActivityUtils.loadOnce(this);

		// Setting the adapter again makes the ListView redraw the rebuilt rows.
		ipFilterItems = buildIpFilterList();
		ipFilterList.setAdapter(ipFilterAdapter);

	}

	@Override
	protected void onStop() {
		super.onStop();
		Log.e("ActSetupNIFC", "-onStop--");
	}
}
