/*
 * Shows the multiple-account login screen, with user code and password fields, a title button, and
 * Cancel and OK buttons wired to listener classes in this package. onCreate picks a dark or light
 * layout by DialogHelper.darkMode and registers the activity with MyApplication. onStart binds the
 * views, focuses the user code field and schedules MultiAccountKeyboardTask 500 ms later, each
 * time the screen becomes visible. onPause and onResume forward to an ActivityLifecycleHelper.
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

public class ActivityAppLoginMultiAccount extends Activity
{
    /**
     * Both fields are bound in onStart and are null before the first onStart.
     */
    EditText userCodeField;
    EditText passwordField;
    private ActivityLifecycleHelper lifecycleHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Log.e("ActAppLoginMulti", "+onCreate+");
        // The custom title is requested before setContentView, as the platform requires, and its
        // layout is set after it.
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        if (DialogHelper.darkMode) {
            setContentView(R.layout.v2_activity_app_login_multi_account);
        } else {
            setContentView(R.layout.activity_app_login_multi_account);
        }
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.ab_title_darkgrey);
        MyApplication.getInstance().addActivity(this);
        lifecycleHelper = new ActivityLifecycleHelper(this);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        Log.e("ActAppLoginMulti", "-onDestroy-");
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        // Logs only; getIntent keeps returning the intent that first started this activity.
        Log.i("ActAppLoginMulti", "onNewIntent.");
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // The platform pause runs first, then the helper is paused; onResume below uses the same
        // order.
        lifecycleHelper.pause();
        Log.e("ActAppLoginMulti", "-onPause---");
    }

    @Override
    protected void onRestart()
    {
        super.onRestart();
        Log.e("ActAppLoginMulti", "-onRestart+");
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        lifecycleHelper.resume();
        Log.e("ActAppLoginMulti", "+onResume+++");
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        Log.e("ActAppLoginMulti", "+onStart++");
        CrashReporter.getInstance().register(this);
        // Called on every start, not only the first.
        ActivityUtils.loadOnce(this);

        Button btnTitle = (Button) findViewById(R.id.btnTitle);
        btnTitle.setText(getString(R.string.str_option_title_multiple_account));
        btnTitle.setOnClickListener(new BackClickListener2(this));

        userCodeField = (EditText) findViewById(R.id.etUserCode);
        passwordField = (EditText) findViewById(R.id.etPassword);

        // Only the user code field takes initial focus; being focusable in touch mode lets
        // requestFocus succeed on a touch device, and selectAll marks its text so typing replaces
        // it.
        userCodeField.setFocusable(true);
        userCodeField.setFocusableInTouchMode(true);
        userCodeField.requestFocus();
        userCodeField.selectAll();
        // A new Timer is created on every start; its task runs once after 500 ms on the timer's
        // own thread, not the main thread, so any view work in it has to be posted back.
        Timer timer = new Timer();
        timer.schedule(new MultiAccountKeyboardTask(this), 500);
        // Each field gets its own touch listener class, so touches on one field are handled apart
        // from the other.
        userCodeField.setOnTouchListener(new UserCodeClearTouchListener(this));
        passwordField.setOnTouchListener(new PasswordClearTouchListener(this));

        Button btnCancel = (Button) findViewById(R.id.btnCancel);
        // Cancel, OK and the title button each have a separate listener class here.
        btnCancel.setOnClickListener(new MultiAccountFinishClickListener(this));
        Button btnOK = (Button) findViewById(R.id.btnOk);
        btnOK.setOnClickListener(new MultiAccountLoginClickListener(this));
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        Log.e("ActAppLoginMulti", "-onStop--");
    }
}
