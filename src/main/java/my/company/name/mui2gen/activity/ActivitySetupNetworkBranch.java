package my.company.name.mui2gen.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;

import my.company.name.mui2gen.R;
import my.company.name.mui2gen.dialog.DialogHelper;
import my.company.name.mui2gen.log.CrashReporter;
import my.company.name.mui2gen.nfc.ActivityLifecycleHelper;

/**
 * Lists network setup choices through NetworkBranchAdapter. The row layout and screen layout are
 * picked together by DialogHelper.darkMode, so both stay in the same style.
 */
public class ActivitySetupNetworkBranch extends Activity {

    /**************************************************
     ************************------------------------**************************
     CLASS VARIABLE DECLARATIONS START HERE
     ************************------------------------**************************
     **************************************************/
    NetworkBranchAdapter networkAdapter;

    private ListView networkListView;
    private Button titleButton; /* to display title */
    private ActivityLifecycleHelper lifecycleHelper;

    /**************************************************
     ************************------------------------**************************
     LIFECYCLE HOOK METHOD DECLARATIONS START HERE
     ************************------------------------**************************
     **************************************************/
    /**************************************************
     * Name : ActivitySetupNetworkBranch.onCreate
     * Task : This method is called when the activity is initiated
     **************************************************/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("ActSetupNB", "+onCreate+");
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);

        if (DialogHelper.darkMode) {
            setContentView(R.layout.v2_activity_setup_network_branch); /* v2 goes here */
        } else {
            setContentView(R.layout.activity_setup_network_branch); /* v1 goes here */
        }

        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.ab_ss);

        MyApplication.getInstance().addActivity(this);
        lifecycleHelper = new ActivityLifecycleHelper(this);

        titleButton = (Button) findViewById(R.id.btnTitle);
        titleButton.setText(R.string.str_option_title_setup_network);
        titleButton.setOnClickListener(new NetworkBranchBackClickListener(this));

        // Row layout must match the screen layout chosen above.
        if (DialogHelper.darkMode) {
            networkAdapter = new NetworkBranchAdapter(this, this, R.layout.v2_listview_item_setup_network_branch);
        } else {
            networkAdapter = new NetworkBranchAdapter(this, this, R.layout.listview_item_setup_network_branch);
        }

        networkListView = (ListView) findViewById(R.id.lvNetworkSetupSeletion);

        networkListView.setAdapter(networkAdapter);
        // Turns off the divider line above any list footer.
        networkListView.setFooterDividersEnabled(false);

        networkListView.setOnItemClickListener(new NetworkBranchItemSelectListener(this));
    }

    /**************************************************
     * Name : ActivitySetupNetworkBranch.onDestroy
     * Task : This method is called when the activity has been destroyed
     **************************************************/
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("ActSetupNB", "-onDestroy-");
    }

    /**************************************************
     * Name : ActivitySetupNetworkBranch.onNewIntent
     * Task : This method is called when a new intent is delivered to this activity
     **************************************************/
    @Override
    protected void onNewIntent(Intent intent) {
        Log.i("ActSetupNB", "onNewIntent.");
    }

    /**************************************************
     * Name : ActivitySetupNetworkBranch.onPause
     * Task : This method is called when the activity is paused by means of user navigation or resumption of previous foreground.
     **************************************************/
    @Override
    protected void onPause() {
        super.onPause();
        lifecycleHelper.pause();
        Log.e("ActSetupNB", "-onPause---");
    }

    /**************************************************
     * Name : ActivitySetupNetworkBranch.onRestart
     * Task : This method is called when the activity is being restarted by the user after navigating away from it
     **************************************************/
    @Override
    protected void onRestart() {
        super.onRestart();
        Log.e("ActSetupNB", "-onRestart+");
    }

    /**************************************************
     * Name : ActivitySetupNetworkBranch.onResume
     * Task : This method is called when the activity resumes execution after being paused.
     **************************************************/
    @Override
    protected void onResume() {
        super.onResume();
        lifecycleHelper.resume();
        Log.e("ActSetupNB", "+onResume+++");
    }

    /**************************************************
     * Name : ActivitySetupNetworkBranch.onStart
     * Task : This method is called when the activity starts execution after being intiated by the user.
     **************************************************/
    @Override
    protected void onStart() {
        super.onStart();
        Log.e("ActSetupNB", "+onStart++");
        CrashReporter.getInstance().register(this);

        ActivityUtils.loadOnce(this);

        // Sets the adapter again on every start, so the list rebuilds its rows each time the
        // screen becomes visible. The adapter itself is the one built in onCreate.
        networkListView.setAdapter(networkAdapter);
    }

    /**************************************************
     * Name : ActivitySetupNetworkBranch.onStop
     * Task : This method is called when the activity stops execution after being navigated away from foreground by the user.
     **************************************************/
    @Override
    protected void onStop() {
        super.onStop();
        Log.e("ActSetupNB", "-onStop--");
    }
}
