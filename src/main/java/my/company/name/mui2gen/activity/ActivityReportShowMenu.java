/*
 * Shows the report show menu as a ListView with three labels taken from string resources. onCreate
 * chooses a dark or normal layout from a static flag, sets the custom title and creates the NFC
 * reader helper. onStart rebuilds menuItems, creates an adapter from this activity and attaches
 * the title back listener and the item click listener. NFC intents that arrive while this screen
 * is in front are only logged, and the helper follows onResume and onPause.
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
import my.company.name.mui2gen.log.CrashReporter;
import my.company.name.mui2gen.nfc.ActivityLifecycleHelper;
import my.company.name.mui2gen.dialog.DialogHelper;

public class ActivityReportShowMenu extends Activity {
    ReportShowMenuAdapter menuAdapter;
    /**
     * Replaced with a fresh list in every onStart, just before the adapter is built.
     */
    List<HashMap<String, String>> menuItems;
    private ActivityLifecycleHelper nfcReader;


    /**
     * Reads each label from resources on every call, so the texts match the current locale
     * whenever onStart rebuilds the list.
     */
    private List getMenuItems() {
        List items = new ArrayList();
        items.clear();

        Map map = new HashMap();
        map.put("0", getResources().getString(R.string.str_word_report_show_device_information));
        items.add(map);

        map.put("1", getResources().getString(R.string.str_word_report_show_billing_information));
        items.add(map);

        map.put("2", getResources().getString(R.string.str_word_report_show_connectivity));
        items.add(map);

        return items;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("MyLog","ActivityReportShowMenu,+onCreate+");

        //Set the action bar back to the figure:
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);

        // Checked only during creation, so switching dark mode does not change the layout of an
        // instance that already exists.
        if (DialogHelper.darkMode)
        {
            setContentView(R.layout.v2_activity_report_show_menu);
        }
        else
        {
            setContentView(R.layout.activity_report_show_menu);
        }

        //set figure to action bar:
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.action_bar_report_show_menu);

        MyApplication.getInstance().addActivity(this);

        // In this screen the helper is only paused and resumed; intents are never passed to it.
        nfcReader = new ActivityLifecycleHelper(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d("MyLog","ActivityReportShowMenu,-onDestroy-");
    }


    @Override
    protected void onNewIntent(Intent intent) {
        // NFC touches here produce a log line and nothing else.
        Log.d("MyLog","ActivityReportShowMenu,onNewIntent.");
    }


    @Override
    protected void onPause() {
        super.onPause();
        nfcReader.pause();
        Log.d("MyLog","ActivityReportShowMenu,-onPause---");
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        Log.d("MyLog","ActivityReportShowMenu,-onRestart+");
    }


    @Override
    protected void onResume() {
        super.onResume();
        nfcReader.resume();
        Log.d("MyLog","ActivityReportShowMenu,+onResume+++");
    }


    @Override
    protected void onStart() {
        super.onStart();
        Log.d("MyLog","ActivityReportShowMenu,+onStart++");
        CrashReporter.getInstance().register(ActivityReportShowMenu.this);
        ActivityUtils.loadOnce(ActivityReportShowMenu.this);
        final Activity act = this;
        Button btnTitle = (Button) this.findViewById(R.id.btnTitle);
        // The title button gets a back listener built from this activity; row taps are handled by
        // ReportShowMenuItemListener.
        btnTitle.setOnClickListener(new ReportShowMenuBackClickListener(this));
        ListView lvReportsMenu = (ListView)this.findViewById(R.id.lvReportShowMenu);
        // Assigned before the adapter is constructed, and the adapter receives the activity rather
        // than the list.
        menuItems = getMenuItems();
        menuAdapter = new ReportShowMenuAdapter(this, act);
        lvReportsMenu.setAdapter(menuAdapter);
        lvReportsMenu.setOnItemClickListener(new ReportShowMenuItemListener(this));
    }


    @Override
    protected void onStop() {
        super.onStop();
        Log.d("MyLog","ActivityReportShowMenu,-onStop--");
    }
}
