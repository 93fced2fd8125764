/*
 * Shows the single-account login screen, with one field (etFakePassword), a title button, and
 * Cancel and OK buttons wired to listener classes in this package. onCreate picks a dark or light
 * layout by DialogHelper.darkMode and registers the activity with MyApplication. onStart binds the
 * views, focuses the field and schedules ShowSoftInputTask 500 ms later, each time the screen
 * becomes visible. onPause and onResume forward to an ActivityLifecycleHelper.
 */
package my.company.name.mui2gen.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import java.util.Timer;

import my.company.name.mui2gen.R;
import my.company.name.mui2gen.dialog.DialogHelper;
import my.company.name.mui2gen.log.CrashReporter;
import my.company.name.mui2gen.nfc.ActivityLifecycleHelper;

public class ActivityAppLoginSingleAccount extends Activity
{
    /**
     * Bound in onStart; null before the first onStart.
     */
    EditText fakePasswordField;
    private ActivityLifecycleHelper lifecycleHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Log.e("ActAppLoginSingle", "+onCreate+");
        // The custom title is requested before setContentView, as the platform requires, and its
        // layout is set after it.
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        if (DialogHelper.darkMode) {
            setContentView(R.layout.v2_activity_app_login_single_account);
        } else {
            setContentView(R.layout.activity_app_login_single_account);
        }
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.ab_title_darkgrey);
        MyApplication.getInstance().addActivity(this);
        lifecycleHelper = new ActivityLifecycleHelper(this);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        Log.e("ActAppLoginSingle", "-onDestroy-");
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        // Logs only; getIntent keeps returning the intent that first started this activity.
        Log.i("ActAppLoginSingle", "onNewIntent.");
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // The platform pause runs first, then the helper is paused; onResume below uses the same
        // order.
        lifecycleHelper.pause();
        Log.e("ActAppLoginSingle", "-onPause---");
    }

    @Override
    protected void onRestart()
    {
        super.onRestart();
        Log.e("ActAppLoginSingle", "-onRestart+");
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        lifecycleHelper.resume();
        Log.e("ActAppLoginSingle", "+onResume+++");
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        Log.e("ActAppLoginSingle", "+onStart++");
        CrashReporter.getInstance().register(this);
        // Called on every start, not only the first.
        ActivityUtils.loadOnce(this);

        Button btnTitle = (Button) findViewById(R.id.btnTitle);
        btnTitle.setText(getString(R.string.str_option_title_single_account));
        btnTitle.setOnClickListener(new SingleAccountBackClickListener(this));

        fakePasswordField = (EditText) findViewById(R.id.etFakePassword);
        // Being focusable in touch mode lets requestFocus succeed on a touch device; selectAll
        // then marks any existing text so typing replaces it.
        fakePasswordField.setFocusable(true);
        fakePasswordField.setFocusableInTouchMode(true);
        fakePasswordField.requestFocus();
        fakePasswordField.selectAll();
        // A new Timer is created on every start; its task runs once after 500 ms on the timer's
        // own thread, not the main thread, so any view work in it has to be posted back.
        Timer timer = new Timer();
        timer.schedule(new ShowSoftInputTask(this), 500);
        fakePasswordField.setOnTouchListener(new SingleAccountClearTouchListener(this));

        Button btnCancel = (Button) findViewById(R.id.btnCancel);
        // Cancel, OK and the title button each have a separate listener class here.
        btnCancel.setOnClickListener(new SingleAccountFinishClickListener(this));
        Button btnOK = (Button) findViewById(R.id.btnOk);
        btnOK.setOnClickListener(new SingleAccountLoginClickListener(this));
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        Log.e("ActAppLoginSingle", "-onStop--");
    }
}
