/*
 * Shows the report print menu as a ListView whose labels come from string resources. onCreate
 * picks a dark or normal layout from a static flag, sets the custom title and creates the NFC
 * reader helper. onStart fills menuItems, builds the adapter from this activity and attaches the
 * item click listener. NFC intents arriving here are only logged, and the helper is paused and
 * resumed with the activity.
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

public class ActivityReportPrintMenu extends Activity {
    ReportPrintMenuAdapter menuAdapter;
    /**
     * Filled in onStart just before the adapter is built, and replaced with a new list on every
     * start.
     */
    List<HashMap<String, String>> menuItems;
    private ActivityLifecycleHelper nfcReader;


    /**
     * Labels are read through getResources on each call, so they follow the current locale and can
     * be rebuilt on every start.
     */
    private List getMenuItems() {
        List items = new ArrayList();
        items.clear();

        Map map = new HashMap();
        map.put("0", getResources().getString(R.string.str_word_report_print_system_setting_report));
        items.add(map);

        map.put("1", getResources().getString(R.string.str_word_report_print_error_history_report));
        items.add(map);

        return items;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("MyLog","ActivityReportPrintMenu,+onCreate+");

        //Set the action bar back to the figure:
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);

        // The static dark-mode flag is read only here, so a change to it takes effect only for
        // activity instances created afterwards.
        if (DialogHelper.darkMode)
        {
            setContentView(R.layout.v2_activity_report_print_menu);
        }
        else
        {
            setContentView(R.layout.activity_report_print_menu);
        }

        //set figure to action bar:
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.action_bar_report_print_menu);

        MyApplication.getInstance().addActivity(this);

        // Used only for pause and resume in this class; the helper is never asked to handle an
        // intent here.
        nfcReader = new ActivityLifecycleHelper(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d("MyLog","ActivityReportPrintMenu,-onDestroy-");
    }


    @Override
    protected void onNewIntent(Intent intent) {
        // Touches delivered while this menu is on top are only logged; no NFC action is taken.
        Log.d("MyLog","ActivityReportPrintMenu,onNewIntent.");
    }


    @Override
    protected void onPause() {
        super.onPause();
        nfcReader.pause();
        Log.d("MyLog","ActivityReportPrintMenu,-onPause---");
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        Log.d("MyLog","ActivityReportPrintMenu,-onRestart+");
    }


    @Override
    protected void onResume() {
        super.onResume();
        nfcReader.resume();
        Log.d("MyLog","ActivityReportPrintMenu,+onResume+++");
    }


    @Override
    protected void onStart() {
        super.onStart();
        Log.d("MyLog","ActivityReportPrintMenu,+onStart++");
        CrashReporter.getInstance().register(ActivityReportPrintMenu.this);
        ActivityUtils.loadOnce(ActivityReportPrintMenu.this);
        final Activity act = this;
        Button btnTitle = (Button) this.findViewById(R.id.btnTitle);
        // The title button's listener receives this activity; menu selections go through
        // ReportPrintMenuItemListener below.
        btnTitle.setOnClickListener(new ReportPrintMenuBackClickListener(this));
        ListView lvReportsPrintMenu = (ListView)this.findViewById(R.id.lvReportPrintMenu);
        // menuItems is assigned before the adapter is created; the adapter receives the activity
        // rather than the list itself.
        menuItems = getMenuItems();
        menuAdapter = new ReportPrintMenuAdapter(this, act);
        lvReportsPrintMenu.setAdapter(menuAdapter);
        lvReportsPrintMenu.setOnItemClickListener(new ReportPrintMenuItemListener(this));
    }


    @Override
    protected void onStop() {
        super.onStop();
        Log.d("MyLog","ActivityReportPrintMenu,-onStop--");
    }
}
