/*
 * Shows the account-type choice: a radio group with three options and a confirm button. onCreate
 * picks the dark or standard layout, sets the custom title and creates the lifecycle monitor,
 * which onPause and onResume pause and resume. onStart loads shared settings, then binds the back,
 * group-change and confirm listeners, each built with this activity.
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
import my.company.name.mui2gen.log.CrashReporter;
import my.company.name.mui2gen.nfc.ActivityLifecycleHelper;
import my.company.name.mui2gen.dialog.DialogHelper;

public class ActivitySetupUserAccount extends Activity {
	
	/**
	 * Life Cycle Monitor
	 */
	private ActivityLifecycleHelper lifecycleHelper;
	/**
	 * user account working variable
	 */
	private RadioButton accountTypeRadio1;
	/**
	 * The three radio fields are the group's first three children in layout order and are
	 * reassigned on every onStart.
	 */
	RadioButton accountTypeRadio2;
	RadioButton accountTypeRadio3;
	Button confirmButton;

	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		Log.e("ActSetupUserAccount","+onCreate+");
		
		// The custom title must be requested before setContentView, and its layout set after it.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		if (DialogHelper.darkMode) {
			setContentView(R.layout.v2_activity_setup_user_account);
		} else {
			setContentView(R.layout.activity_setup_user_account);
		}
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.ab_ss);
		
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
		Log.e("ActSetupUserAccount","-onDestroy-");
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		Log.i("ActSetupUserAccount","onNewIntent.");
	}
	
	@Override
    protected void onPause() {
        super.onPause();
        // Paired with lifecycleHelper.resume in onResume.
        lifecycleHelper.pause();
        Log.e("ActSetupUserAccount","-onPause---");
    }
	
	@Override
    protected void onRestart() {
        super.onRestart();
        Log.e("ActSetupUserAccount","-onRestart+");
    }

	@Override
    protected void onResume() {
        super.onResume();
        lifecycleHelper.resume();
        Log.e("ActSetupUserAccount","+onResume+++");
    }
	
    @Override
	protected void onStart() {
		super.onStart();
		Log.e("ActSetupUserAccount","+onStart++");
		CrashReporter.getInstance().register(this);
		
		ActivityUtils.loadOnce(this);
		
		//Set Title and set title back key listener.
        Button keyTitleBack = (Button)findViewById(R.id.btnTitle);
        keyTitleBack.setText(R.string.str_option_title_setup_user_account);
        keyTitleBack.setOnClickListener(new AccountBackClickListener(this));
        //End Set Title and set title back key listener.
		
        RadioGroup accountTypeRadioGroup = (RadioGroup) findViewById(R.id.radioGroupUiUserAccountType);
        
        // getChildAt works by layout position, so the group's first three children must be
        // RadioButtons for these casts; an index past the last child yields null.
        accountTypeRadio1 = (RadioButton) accountTypeRadioGroup.getChildAt(0);
        accountTypeRadio2 = (RadioButton) accountTypeRadioGroup.getChildAt(1);
        accountTypeRadio3 = (RadioButton) accountTypeRadioGroup.getChildAt(2);

        confirmButton = (Button) findViewById(R.id.btnConfirm);

        /**
         * Account type changed listener.
         * */
        accountTypeRadioGroup.setOnCheckedChangeListener(
        		new AccountTypeCheckedListener(this));

        // The confirm listener is replaced with a new object each time onStart runs.
        confirmButton.setOnClickListener(new AccountNextClickListener(this));
	}

	@Override
	protected void onStop() {
		super.onStop();
		Log.e("ActSetupUserAccount","-onStop--");
	}

}
