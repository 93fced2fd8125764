/*
 * Lets the user enter a new admin password next to the current one. The current value comes from
 * ActivityUtils.koPassword and is read in onStart after ActivityUtils.loadOnce runs. The
 * new-password field takes focus with its text selected, and a timer task fires after 500 ms. The
 * entry fields and the save and cancel buttons get listeners that each receive this activity. The
 * layout follows DialogHelper.darkMode.
 */
package my.company.name.mui2gen.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Timer;

import my.company.name.mui2gen.R;
import my.company.name.mui2gen.log.CrashReporter;
import my.company.name.mui2gen.nfc.ActivityLifecycleHelper;
import my.company.name.mui2gen.dialog.DialogHelper;

public class ActivitySyncAdminPassword extends Activity {

	/**
	 * Life Cycle Monitor
	 */
	private ActivityLifecycleHelper lifecycleHelper;
	/**
	 * password working variable
	 */
	EditText newPasswordField;
	/**
	 * The new and confirmation fields are kept as members, while the old-password view is only a
	 * local in onStart.
	 */
	EditText ackPasswordField;
	
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		Log.e("ActSyncAdminPwd","+onCreate+");
		
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		if (DialogHelper.darkMode) {
			setContentView(R.layout.v2_activity_sync_admin_password);
		} else {
			setContentView(R.layout.activity_sync_admin_password);
		}
		// This screen uses the dark grey title layout instead of ab_ss.
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.ab_title_darkgrey);
		
		MyApplication.getInstance().addActivity(this);
		
		/**
		 * Begin Life Cycle Monitor
		 */
		lifecycleHelper = new ActivityLifecycleHelper(this);
		/**
		 * End Life Cycle Monitor
		 */
	}
	
	/**
	 * Begin Life cycle
	 */
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		Log.e("ActSyncAdminPwd","-onDestroy-");
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		Log.i("ActSyncAdminPwd","onNewIntent.");
	}
	
	@Override
    protected void onPause() {
        super.onPause();
        // Paired with lifecycleHelper.resume in onResume.
        lifecycleHelper.pause();
        Log.e("ActSyncAdminPwd","-onPause---");
    }
	
	@Override
    protected void onRestart() {
        super.onRestart();
        Log.e("ActSyncAdminPwd","-onRestart+");
    }

	@Override
    protected void onResume() {
        super.onResume();
        lifecycleHelper.resume();
        Log.e("ActSyncAdminPwd","+onResume+++");
    }
	
    @Override
	protected void onStart() {
		super.onStart();
		Log.e("ActSyncAdminPwd","+onStart++");
		CrashReporter.getInstance().register(this);
		
		ActivityUtils.loadOnce(this);
		
		//Set Title and set title back key listener.
        Button keyTitleBack = (Button)findViewById(R.id.btnTitle);
        keyTitleBack.setText(R.string.str_option_title_sync_admin_password);
        keyTitleBack.setOnClickListener(new PasswordBackClickListener(this));
        //End Set Title and set title back key listener.
        
        TextView oldPasswordField = (TextView)findViewById(R.id.tvAdminOldPwd);
	    // Re-read on every start, so a value changed while the screen was stopped shows on return.
	    oldPasswordField.setText(ActivityUtils.koPassword);

        newPasswordField = (EditText)findViewById(R.id.etAdminNewPwd);
        ackPasswordField = (EditText)findViewById(R.id.etAdminAckPwd);
        
        // Focusable in touch mode is set first because in touch mode requestFocus does not give
        // focus to a view that lacks it.
        newPasswordField.setFocusable(true);
        newPasswordField.setFocusableInTouchMode(true);
        newPasswordField.requestFocus();
        // Selecting all makes the first keystroke replace any text already in the field.
        newPasswordField.selectAll();
        
        Timer timer =	new Timer();
        // The task runs once, after 500 ms, on the Timer's own background thread, not the UI
        // thread.
        timer.schedule(new PasswordShowKeyboardTask(this),500);
        
        // Each entry field gets its own touch listener object; both are replaced on the next
        // onStart.
        newPasswordField.setOnTouchListener(new PasswordNewFieldClearTouchListener(this));

	    ackPasswordField.setOnTouchListener(new PasswordAckFieldClearTouchListener(this));

        ((Button)findViewById(R.id.btnCancel)).setOnClickListener(new PasswordCloseClickListener(this));

        ((Button)findViewById(R.id.btnSave)).setOnClickListener(new PasswordSaveClickListener(this));
    }

	@Override
    protected void onStop() {
        super.onStop();
        Log.e("ActSyncAdminPwd","-onStop--");
    }
}
