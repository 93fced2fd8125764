/*
 * Shows the administrator login screen: a password field focused with its text selected, Cancel
 * and title buttons that both use FinishClickListener, and an OK button handled by
 * AdminLoginClickListener. On each start a timer runs AccountKeyboardTask once after 500 ms.
 * onCreate picks a dark or light layout by DialogHelper.darkMode and registers the activity with
 * MyApplication. onPause and onResume forward to an ActivityLifecycleHelper.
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

public class ActivityAppLoginAdminAccount extends Activity
{
    /**
     * Bound in onStart; null before the first onStart.
     */
    EditText passwordField;
    private ActivityLifecycleHelper lifecycleHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Log.e("ActAppLoginAdmin", "+onCreate+");
        // The custom title is requested before setContentView, as the platform requires, and its
        // layout is set after it.
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        if (DialogHelper.darkMode) {
            setContentView(R.layout.v2_activity_app_login_admin_account);
        } else {
            setContentView(R.layout.activity_app_login_admin_account);
        }
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.ab_title_darkgrey);

        MyApplication.getInstance().addActivity(this);
        lifecycleHelper = new ActivityLifecycleHelper(this);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        Log.e("ActAppLoginAdmin", "-onDestroy-");
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        // Logs only; getIntent keeps returning the intent that first started this activity.
        Log.i("ActAppLoginAdmin", "onNewIntent.");
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // The platform pause runs first, then the helper is paused; onResume below uses the same
        // order.
        lifecycleHelper.pause();
        Log.e("ActAppLoginAdmin", "-onPause---");
    }

    @Override
    protected void onRestart()
    {
        super.onRestart();
        Log.e("ActAppLoginAdmin", "-onRestart+");
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        lifecycleHelper.resume();
        Log.e("ActAppLoginAdmin", "+onResume+++");
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        Log.e("ActAppLoginAdmin", "+onStart++");
        CrashReporter.getInstance().register(this);
        // Called on every start, not only the first.
        ActivityUtils.loadOnce(this);

        Button btnTitle = (Button) findViewById(R.id.btnTitle);
        btnTitle.setText(getString(R.string.str_msg_administrator));
        btnTitle.setOnClickListener(new FinishClickListener(this));

        passwordField = (EditText) findViewById(R.id.etKoPassword);
        // Being focusable in touch mode lets requestFocus succeed on a touch device; selectAll
        // then marks any existing text so typing replaces it.
        passwordField.setFocusable(true);
        passwordField.setFocusableInTouchMode(true);
        passwordField.requestFocus();
        passwordField.selectAll();
        // A new Timer is created on every start; its task runs once after 500 ms on the timer's
        // own thread, not the main thread, so any view work in it has to be posted back.
        Timer timer = new Timer();
        timer.schedule(new AccountKeyboardTask(this), 500);
        passwordField.setOnTouchListener(new ClearTextTouchListener5(this));

        Button btnCancel = (Button) findViewById(R.id.btnCancel);
        // Cancel and the title button each get their own FinishClickListener instance.
        btnCancel.setOnClickListener(new FinishClickListener(this));

        Button btnOK = (Button) findViewById(R.id.btnOk);
        btnOK.setOnClickListener(new AdminLoginClickListener(this));
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        Log.e("ActAppLoginAdmin", "-onStop--");
    }
}
