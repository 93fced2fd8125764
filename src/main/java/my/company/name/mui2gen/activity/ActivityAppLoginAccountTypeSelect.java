/*
 * Shows the screen for choosing the login account type from a radio group of three options, with a
 * title button and a Next button. onCreate picks a dark or light layout by DialogHelper.darkMode
 * and registers the activity with MyApplication. onStart binds the views and attaches fresh
 * listeners each time the screen becomes visible. onPause and onResume forward to an
 * ActivityLifecycleHelper.
 */
package my.company.name.mui2gen.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import my.company.name.mui2gen.R;
import my.company.name.mui2gen.dialog.DialogHelper;
import my.company.name.mui2gen.log.CrashReporter;
import my.company.name.mui2gen.nfc.ActivityLifecycleHelper;

public class ActivityAppLoginAccountTypeSelect extends Activity
{
    /**
     * The three radio buttons are set in onStart from the group's children and are null before the
     * first onStart.
     */
    RadioButton firstTypeRadio;
    RadioButton secondTypeRadio;
    private RadioButton thirdTypeRadio;
    private ActivityLifecycleHelper lifecycleHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Log.e("ActAppLoginAts", "+onCreate+");
        // The custom title is requested before setContentView, as the platform requires, and its
        // layout is set after it.
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        if (DialogHelper.darkMode) {
            setContentView(R.layout.v2_activity_app_login_account_type_select);
        } else {
            setContentView(R.layout.activity_app_login_account_type_select);
        }

        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.ab_title_darkgrey);
        MyApplication.getInstance().addActivity(this);
        lifecycleHelper = new ActivityLifecycleHelper(this);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        Log.e("ActAppLoginAts", "-onDestroy-");
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        // Logs only; getIntent keeps returning the intent that first started this activity.
        Log.i("ActAppLoginAts", "onNewIntent.");
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // The platform pause runs first, then the helper is paused; onResume below uses the same
        // order.
        lifecycleHelper.pause();
        Log.e("ActAppLoginAts", "-onPause---");
    }

    @Override
    protected void onRestart()
    {
        super.onRestart();
        Log.e("ActAppLoginAts", "-onRestart+");
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        lifecycleHelper.resume();
        Log.e("ActAppLoginAts", "+onResume+++");
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        Log.e("ActAppLoginAts", "+onStart++");
        CrashReporter.getInstance().register(this);
        // Crash reporter registration and ActivityUtils.loadOnce are called on every start, not
        // only the first.
        ActivityUtils.loadOnce(this);
        Button btnTitle = (Button) findViewById(R.id.btnTitle);
        btnTitle.setText(getString(R.string.str_title_msg_app_login_account_type_select));
        btnTitle.setOnClickListener(new AccountTypeBackClickListener(this));
        RadioGroup accountTypeSelectRg = (RadioGroup) findViewById(R.id.radioGroupAppLoginAccountType);
        // Children are taken by position, so the group's first three children must be
        // RadioButtons: any other view type makes the cast throw ClassCastException, and a missing
        // child yields null.
        firstTypeRadio = (RadioButton) accountTypeSelectRg.getChildAt(0);
        secondTypeRadio = (RadioButton) accountTypeSelectRg.getChildAt(1);
        thirdTypeRadio = (RadioButton) accountTypeSelectRg.getChildAt(2);
        // Views are looked up and new listener instances attached on every start.
        accountTypeSelectRg.setOnCheckedChangeListener(new AppLoginAccountTypeCheckedListener(this));
        Button btnNext = (Button) findViewById(R.id.btnNext);
        btnNext.setOnClickListener(new AccountTypeSelectListener(this));
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        Log.e("ActAppLoginAts", "-onStop--");
    }
}
