/*
 * Lets the user choose automatic or manual IPv4 addressing and, in manual mode, type the address,
 * subnet mask and gateway as four one-octet fields each. onCreate fills the twelve fields from the
 * stored dotted strings and checks the radio button that matches ActivityUtils.manualIpAddress.
 * onStart then wires the listeners and text watchers and enables or dims the fields to match that
 * button, and onStop removes the watchers it added. A back press checks the fields, saves them and
 * the manual flag to shared preferences, and finishes. sendConfigCommand packs the same choice
 * into a byte array and starts the NFC activity with it.
 */
package my.company.name.mui2gen.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import my.company.name.mui2gen.R;
import my.company.name.mui2gen.dialog.DialogHelper;
import my.company.name.mui2gen.log.CrashReporter;
import my.company.name.mui2gen.nfc.ActivityLifecycleHelper;

public class ActivitySetupNetworkIpAddress extends Activity {

	/**
	 * Looked up in onStart, where its text is set and its click goes to
	 * IpAddressBackClickListener.
	 */
	private Button titleButton;

	/**
	 * Created in onCreate and driven by onPause and onResume, which both expect it to be non-null.
	 */
	private ActivityLifecycleHelper lifecycleHelper;

	/**
	 * These four layouts are looked up only when DialogHelper.darkMode is set, so outside dark
	 * mode they stay null; any new code that touches them needs the same darkMode check.
	 */
	LinearLayout linearLayoutManualIp;
	LinearLayout linearLayoutIpAddress1;
	LinearLayout linearLayoutIpAddress2;
	LinearLayout linearLayoutIpAddress3;
	TextView textViewIpAddress;
	/**
	 * Each field holds one octet, field1 being the leftmost; all twelve are found in onCreate and
	 * read by onBackPressed and sendConfigCommand.
	 */
	MyEditText ipAddressField1;
	MyEditText ipAddressField2;
	MyEditText ipAddressField3;
	MyEditText ipAddressField4;
	TextView textViewSubnet;
	MyEditText subnetField1;
	MyEditText subnetField2;
	MyEditText subnetField3;
	MyEditText subnetField4;
	TextView textViewGateway;
	MyEditText gatewayField1;
	MyEditText gatewayField2;
	MyEditText gatewayField3;
	MyEditText gatewayField4;

	/**
	 * Child 0 is the automatic option and child 1 the manual one; the code reaches them by index,
	 * so the layout must keep this order.
	 */
	RadioGroup ipTypeGroup;

	/**
	 * Arrays keep the exact watcher instances added in onStart so onStop can remove those same
	 * objects.
	 */
	private IpOctetWatcher[] ipOctetWatchers = new IpOctetWatcher[4];
	private SubnetOctetWatcher[] subnetOctetWatchers = new SubnetOctetWatcher[4];
	private GatewayOctetWatcher[] gatewayOctetWatchers = new GatewayOctetWatcher[4];

	boolean manualEntryPending = false;
	
	/**
	 * Writes one debug line under the tag "MyLog"; for example ("A.java","send",170,"x","1") logs
	 * "A.java,#send#,Line=170,x=1." followed by a newline, "~" and another newline.
	 */
	private void logTrace(String PrintFileName,String PrintMethodName,int PrintLineNum,String PrintVariableName,String PrintVaraibleValue)
	{
		Log.d("MyLog", "" + PrintFileName + "," + "#"+PrintMethodName+"#"+",Line=" + "" + PrintLineNum  + "," + PrintVariableName + "=" + PrintVaraibleValue + "."+"\n"+"~"+"\n");
	}

	// Builds the 18-byte network setup command (automatic or manual addresses) and hands it to the NFC touch screen.
	final void sendConfigCommand(boolean needGenerate) {
		// Byte layout: 0 to 4 are the header, 5 is the mode flag, 6 to 9 the address, 10 to 13 the
		// netmask and 14 to 17 the gateway, each group in field order.
		byte[] tempArrayCommand = new byte[18];
		// Written into byte 2, so it must match the array size of 18.
		int packetLength = 18;

		int packetType = 2;

		int packetVersion = 1;
		int packetSubId = 2;
		int packetReserved=0;

		int mAddress1;
		int mAddress2;
		int mAddress3;
		int mAddress4;

		int mNetmask1;
		int mNetmask2;
		int mNetmask3;
		int mNetmask4;

		int mGateway1;
		int mGateway2;
		int mGateway3;
		int mGateway4;

		tempArrayCommand[0] = (byte) packetVersion;
		tempArrayCommand[1] = (byte) packetSubId;
		tempArrayCommand[2] = (byte) packetLength;
		tempArrayCommand[3] = (byte) packetType;
		tempArrayCommand[4] = (byte) packetReserved;
		
		
		// In automatic mode the flag byte is 0x08 and all twelve address bytes are zero, whatever
		// the fields contain.
		if(needGenerate)
		{
			tempArrayCommand[5]=(byte) 0x08;
			mAddress1 = 0;
			mAddress2 = 0;
			mAddress3 = 0;
			mAddress4 = 0;
			tempArrayCommand[6] = (byte) mAddress1;
			tempArrayCommand[7] = (byte) mAddress2;
			tempArrayCommand[8] = (byte) mAddress3;
			tempArrayCommand[9] = (byte) mAddress4;
			
			mNetmask1 = 0;
			mNetmask2 = 0;
			mNetmask3 = 0;
			mNetmask4 = 0;
			tempArrayCommand[10] = (byte) mNetmask1;
			tempArrayCommand[11] = (byte) mNetmask2;
			tempArrayCommand[12] = (byte) mNetmask3;
			tempArrayCommand[13] = (byte) mNetmask4;
			
			mGateway1 = 0;
			mGateway2 = 0;
			mGateway3 = 0;
			mGateway4 = 0;
			tempArrayCommand[14] = (byte) mGateway1;
			tempArrayCommand[15] = (byte) mGateway2;
			tempArrayCommand[16] = (byte) mGateway3;
			tempArrayCommand[17] = (byte) mGateway4;
		
		}
		else
		{
			// In manual mode the flag is 0x10 and every field is parsed; Integer.parseInt throws
			// on empty or non-numeric text, so the fields must already hold numbers. The (byte)
			// cast keeps the low 8 bits: 255 is stored as the signed byte -1, which is still 0xFF,
			// while 256 would become 0.
			tempArrayCommand[5]=(byte) 0x10;
			mAddress1 = Integer.parseInt(ipAddressField1.getText()
					.toString());
			mAddress2 = Integer.parseInt(ipAddressField2.getText()
					.toString());
			mAddress3 = Integer.parseInt(ipAddressField3.getText()
					.toString());
			mAddress4 = Integer.parseInt(ipAddressField4.getText().toString());
			tempArrayCommand[6] = (byte) mAddress1;
			tempArrayCommand[7] = (byte) mAddress2;
			tempArrayCommand[8] = (byte) mAddress3;
			tempArrayCommand[9] = (byte) mAddress4;
			
			mNetmask1 = Integer.parseInt(subnetField1.getText()
					.toString());
			mNetmask2 = Integer.parseInt(subnetField2.getText()
					.toString());
			mNetmask3 = Integer.parseInt(subnetField3.getText()
					.toString());
			mNetmask4 = Integer.parseInt(subnetField4.getText()
					.toString());
			tempArrayCommand[10] = (byte) mNetmask1;
			tempArrayCommand[11] = (byte) mNetmask2;
			tempArrayCommand[12] = (byte) mNetmask3;
			tempArrayCommand[13] = (byte) mNetmask4;
			
			mGateway1 = Integer.parseInt(gatewayField1.getText()
					.toString());
			mGateway2 = Integer.parseInt(gatewayField2.getText()
					.toString());
			mGateway3 = Integer.parseInt(gatewayField3.getText()
					.toString());
			mGateway4 = Integer.parseInt(gatewayField4.getText()
					.toString());
			tempArrayCommand[14] = (byte) mGateway1;
			tempArrayCommand[15] = (byte) mGateway2;
			tempArrayCommand[16] = (byte) mGateway3;
			tempArrayCommand[17] = (byte) mGateway4;
			
		}

		// Logs every byte as unsigned hex and as a signed value, for example "0xff=-1" for an
		// octet of 255.
		for (int i = 0; i < tempArrayCommand.length; i++) {
			logTrace(Thread.currentThread().getStackTrace()[2].getFileName(), Thread
					.currentThread().getStackTrace()[2].getMethodName(), Thread
					.currentThread().getStackTrace()[2].getLineNumber(),
					"tempArrayCommand[" + i + "]", 
					"0x"+Integer.toHexString(tempArrayCommand[i]&0xFF)+"="+tempArrayCommand[i]);
		}
		
		
		// The receiving activity must read the array back under the same "keyArrayTransfer" key.
		// This activity is not finished here, so it stays on the back stack.
		Intent intentToNfcTouchAfterSet = new Intent(this,
				ActivityNfcTouchToNetworkSet.class);
		Bundle bundle = new Bundle();
		bundle.putByteArray("keyArrayTransfer", tempArrayCommand);
		intentToNfcTouchAfterSet.putExtras(bundle);
		startActivity(intentToNfcTouchAfterSet);
	}
	
	@Override
	public void onBackPressed() {
		Log.e("ActSetupNetworkIA","onBackPressed");
		
		// With automatic chosen, only the manual flag is stored as false; the field texts are
		// neither checked nor saved, so the stored address strings stay as they were.
		if(ipTypeGroup.getCheckedRadioButtonId() == ipTypeGroup.getChildAt(0).getId())	{//Need Generate Ip Address;
			ActivityUtils.manualIpAddress = false;
			ActivityUtils.flagPrefs.edit().putBoolean("keyFlagManualIpAddress", ActivityUtils.manualIpAddress).commit();
			finish();
		}
		else	{
			// Any empty field shows an alert, and the return keeps the activity open. This check
			// must come before the parseInt checks below, which would throw on empty text.
			if (   ipAddressField1.getText().toString().length()==0 
				|| ipAddressField2.getText().toString().length()==0
				|| ipAddressField3.getText().toString().length()==0
				|| ipAddressField4.getText().toString().length()==0
				|| subnetField1.getText().toString().length()==0
				|| subnetField2.getText().toString().length()==0
				|| subnetField3.getText().toString().length()==0
				|| subnetField4.getText().toString().length()==0
				|| gatewayField1.getText().toString().length()==0
				|| gatewayField2.getText().toString().length()==0
				|| gatewayField3.getText().toString().length()==0
				|| gatewayField4.getText().toString().length()==0
				)	{
				DialogHelper.showAlert(this, getString(R.string.str_alert_msg_input_correct_network_parameter));
				return;
			}
			// The groups are checked in the order address, subnet, gateway, and only the first
			// failing group's message is shown. Only the upper bound of 255 is tested.
			if (   Integer.parseInt(ipAddressField1.getText().toString())>255 
				|| Integer.parseInt(ipAddressField2.getText().toString())>255
				|| Integer.parseInt(ipAddressField3.getText().toString())>255
				|| Integer.parseInt(ipAddressField4.getText().toString())>255
				)	{
				DialogHelper.showAlert(this, getString(R.string.str_alert_msg_input_correct_ip_address));
				return;
			}
			if (   Integer.parseInt(subnetField1.getText().toString())>255 
				|| Integer.parseInt(subnetField2.getText().toString())>255
				|| Integer.parseInt(subnetField3.getText().toString())>255
				|| Integer.parseInt(subnetField4.getText().toString())>255
				)	{
				DialogHelper.showAlert(this, getString(R.string.str_alert_msg_input_correct_subnet_mask));
				return;
			}
			if (   Integer.parseInt(gatewayField1.getText().toString())>255 
				|| Integer.parseInt(gatewayField2.getText().toString())>255
				|| Integer.parseInt(gatewayField3.getText().toString())>255
				|| Integer.parseInt(gatewayField4.getText().toString())>255
				)	{
				DialogHelper.showAlert(this, getString(R.string.str_alert_msg_input_correct_gateway_address));
				return;
			}
			String ipAddressText = "" + Integer.parseInt(ipAddressField1.getText().toString()) + "." + Integer.parseInt(ipAddressField2.getText().toString()) + "." + Integer.parseInt(ipAddressField3.getText().toString()) + "." + Integer.parseInt(ipAddressField4.getText().toString());
			ActivityUtils.manualNetworkPrefs.edit().putString("keyIpAddress", ipAddressText).commit();
			Log.e("ActSetupNetworkIA", "IpAddress:" + ipAddressText);
			String subnetText = "" + Integer.parseInt(subnetField1.getText().toString()) + "." + Integer.parseInt(subnetField2.getText().toString()) + "." + Integer.parseInt(subnetField3.getText().toString()) + "." + Integer.parseInt(subnetField4.getText().toString());
			ActivityUtils.manualNetworkPrefs.edit().putString("keySubnet", subnetText).commit();			
			Log.e("ActSetupNetworkIA", "Subnet:" + subnetText);
			String gatewayText = "" + Integer.parseInt(gatewayField1.getText().toString()) + "." + Integer.parseInt(gatewayField2.getText().toString()) + "." + Integer.parseInt(gatewayField3.getText().toString()) + "." + Integer.parseInt(gatewayField4.getText().toString());
			ActivityUtils.manualNetworkPrefs.edit().putString("keyGateway", gatewayText).commit();
			// The manual flag is set to true only after all three strings have been saved.
			ActivityUtils.manualIpAddress = true;
			ActivityUtils.flagPrefs.edit().putBoolean("keyFlagManualIpAddress", ActivityUtils.manualIpAddress).commit();
			finish();
		}
	}

	@Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);

    	Log.e("ActSetupNetworkIA", "+onCreate+");
    	// A custom title must be requested before setContentView, and its layout set with
    	// setFeatureInt after it.
    	requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
    	// Both layouts must define the same view ids, because every findViewById below is shared.
    	if (DialogHelper.darkMode)	setContentView(R.layout.v2_activity_setup_network_ip_address);
    	else	setContentView(R.layout.activity_setup_network_ip_address);
    	getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.ab_ss);

    	// Registers this activity with the application-wide instance.
    	MyApplication.getInstance().addActivity(this);

    	// Must exist before the first onResume, which calls resume() on it.
    	lifecycleHelper = new ActivityLifecycleHelper(this);
        
    	ipAddressField1 = (MyEditText) findViewById(R.id.etIpAddressB1);
    	ipAddressField2 = (MyEditText) findViewById(R.id.etIpAddressB2);
    	ipAddressField3 = (MyEditText) findViewById(R.id.etIpAddressB3);
    	ipAddressField4 = (MyEditText) findViewById(R.id.etIpAddressB4);
    	subnetField1 = (MyEditText) findViewById(R.id.etSubnetB1);
    	subnetField2 = (MyEditText) findViewById(R.id.etSubnetB2);
    	subnetField3 = (MyEditText) findViewById(R.id.etSubnetB3);
    	subnetField4 = (MyEditText) findViewById(R.id.etSubnetB4);
    	gatewayField1 = (MyEditText) findViewById(R.id.etGatewayB1);
    	gatewayField2 = (MyEditText) findViewById(R.id.etGatewayB2);
    	gatewayField3 = (MyEditText) findViewById(R.id.etGatewayB3);
    	gatewayField4 = (MyEditText) findViewById(R.id.etGatewayB4);
    	if (!"Empty".equals(ActivityUtils.manualNetworkPrefs.getString("keyIpAddress", "0.0.0.0")) && !"Empty".equals(ActivityUtils.manualNetworkPrefs.getString("keySubnet", "0.0.0.0")) && !"Empty".equals(ActivityUtils.manualNetworkPrefs.getString("keyGateway", "0.0.0.0")))	
    	{
    		String ipAddressText = ActivityUtils.manualNetworkPrefs.getString("keyIpAddress", "0.0.0.0");
    		ipAddressField1.setText(ipAddressText.split("\\.")[0]);
    		ipAddressField2.setText(ipAddressText.split("\\.")[1]);
    		ipAddressField3.setText(ipAddressText.split("\\.")[2]);
    		ipAddressField4.setText(ipAddressText.split("\\.")[3]);	
    		String subnetText = ActivityUtils.manualNetworkPrefs.getString("keySubnet", "0.0.0.0");
    		subnetField1.setText(subnetText.split("\\.")[0]);
    		subnetField2.setText(subnetText.split("\\.")[1]);
    		subnetField3.setText(subnetText.split("\\.")[2]);
    		subnetField4.setText(subnetText.split("\\.")[3]);	
    		String gatewayText = ActivityUtils.manualNetworkPrefs.getString("keyGateway", "0.0.0.0");
    		gatewayField1.setText(gatewayText.split("\\.")[0]);
    		gatewayField2.setText(gatewayText.split("\\.")[1]);
    		gatewayField3.setText(gatewayText.split("\\.")[2]);
    		gatewayField4.setText(gatewayText.split("\\.")[3]);	
    	}	
    	// The checked state is set here, before onStart attaches ConnectionModeChangeListener, so
    	// this does not fire it; onStart reads the result to set the field state.
    	ipTypeGroup = (RadioGroup) findViewById(R.id.radioGroupSetupNetworkIpAddressType);
		
		//If not manual IP address mode,choose automatic mode;
		if (!ActivityUtils.manualIpAddress)	{
			((RadioButton) ipTypeGroup.getChildAt(0)).setChecked(true);
			((RadioButton) ipTypeGroup.getChildAt(1)).setChecked(false);
		}
		else	{
			((RadioButton) ipTypeGroup.getChildAt(0)).setChecked(false);
			((RadioButton) ipTypeGroup.getChildAt(1)).setChecked(true);
		}
    }

	@Override
    protected void onDestroy() {
		super.onDestroy();
		Log.e("ActSetupNetworkIA", "-onDestroy-");
    }	
	
    @Override
    protected void onNewIntent(Intent intent) {
        // Only logs; the new intent is not passed to setIntent, so getIntent still returns the
        // first one.
        Log.i("ActSetupNetworkIA", "onNewIntent.");
    }

    @Override
    protected void onPause() {
        super.onPause();
        
        // Pairs with the resume() call in onResume.
        lifecycleHelper.pause();
        
        Log.e("ActSetupNetworkIA", "-onPause---");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.e("ActSetupNetworkIA", "-onRestart+");
    }

    @Override
    protected void onResume() 
    {
        super.onResume();
        
        lifecycleHelper.resume();

        Log.e("ActSetupNetworkIA", "+onResume+++");
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.e("ActSetupNetworkIA", "+onStart++");

        // Registration is repeated on every start.
        CrashReporter.getInstance().register(this); 
        
        ActivityUtils.loadOnce(this);
        
        titleButton = (Button) findViewById(R.id.btnTitle);
        titleButton.setText(R.string.str_option_ip_acquisition);
        titleButton.setOnClickListener(new IpAddressBackClickListener(this));
        
        textViewIpAddress = (TextView) findViewById(R.id.tvIpAddress);
        textViewSubnet = (TextView) findViewById(R.id.tvSubnet);
        textViewGateway = (TextView) findViewById(R.id.tvGateway);
        // 0x59FFFFFF is white at alpha 0x59 (89 of 255, about 35 percent), used for the dimmed
        // automatic-mode labels.
        textViewIpAddress.setTextColor(0X59FFFFFF);
        textViewSubnet.setTextColor(0X59FFFFFF);
        textViewGateway.setTextColor(0X59FFFFFF);
        
    	// Dark mode starts from the automatic look: manual panel hidden and grey backgrounds. The
    	// radio check below can overwrite this.
    	if (DialogHelper.darkMode)	{
    		linearLayoutManualIp = (LinearLayout) findViewById(R.id.llManualIp);
    		linearLayoutManualIp.setVisibility(View.INVISIBLE);
    		linearLayoutIpAddress1 = (LinearLayout) findViewById(R.id.llIpAddress);
    		linearLayoutIpAddress2 = (LinearLayout) findViewById(R.id.llSubnet);
    		linearLayoutIpAddress3 = (LinearLayout) findViewById(R.id.llGateway);
    		linearLayoutIpAddress1.setBackgroundColor(0XFFACAEB3);
    		linearLayoutIpAddress2.setBackgroundColor(0XFFACAEB3);
    		linearLayoutIpAddress3.setBackgroundColor(0XFFACAEB3);

    	}
        
    	// One shared activator per group receives clicks from all four of its fields through
    	// setOnMyClickListener, while each field gets its own touch listener.
    	ManualModeIpActivator manualModeIpActivator = new ManualModeIpActivator(this);
    	ipAddressField1.setOnMyClickListener(manualModeIpActivator);
    	ipAddressField2.setOnMyClickListener(manualModeIpActivator);
    	ipAddressField3.setOnMyClickListener(manualModeIpActivator);
    	ipAddressField4.setOnMyClickListener(manualModeIpActivator);
    	ipAddressField1.setOnTouchListener(new IpFirstOctetClearListener(this));
    	ipAddressField2.setOnTouchListener(new IpSecondOctetClearListener(this));
    	ipAddressField3.setOnTouchListener(new IpThirdOctetClearListener(this));
    	ipAddressField4.setOnTouchListener(new IpFourthOctetClearListener(this));
        
    	ManualModeSubnetActivator manualModeSubnetActivator = new ManualModeSubnetActivator(this);
    	subnetField1.setOnMyClickListener(manualModeSubnetActivator);
    	subnetField2.setOnMyClickListener(manualModeSubnetActivator);
    	subnetField3.setOnMyClickListener(manualModeSubnetActivator);
    	subnetField4.setOnMyClickListener(manualModeSubnetActivator);
    	subnetField1.setOnTouchListener(new SubnetFirstOctetClearListener(this));
    	subnetField2.setOnTouchListener(new SubnetSecondOctetClearListener(this));
    	subnetField3.setOnTouchListener(new IpAddressClearTouchListener(this));
    	subnetField4.setOnTouchListener(new SubnetLastOctetClearListener(this));

    	ManualModeGatewayActivator manualModeGatewayActivator = new ManualModeGatewayActivator(this);
    	gatewayField1.setOnMyClickListener(manualModeGatewayActivator);
    	gatewayField2.setOnMyClickListener(manualModeGatewayActivator);
    	gatewayField3.setOnMyClickListener(manualModeGatewayActivator);
    	gatewayField4.setOnMyClickListener(manualModeGatewayActivator);

    	gatewayField1.setOnTouchListener(new GatewayFirstOctetClearListener(this));
    	gatewayField2.setOnTouchListener(new GatewaySecondOctetClearListener(this));
    	gatewayField3.setOnTouchListener(new GatewayThirdOctetClearListener(this));
    	gatewayField4.setOnTouchListener(new GatewayFourthOctetClearListener(this));    	

    	
    	// New watchers are built on every onStart and removed in onStop; without that removal,
    	// each restart would stack another watcher on every field.
    	ipOctetWatchers[0] = new IpOctetWatcher(this, ipAddressField1);
    	ipOctetWatchers[1] = new IpOctetWatcher(this, ipAddressField2);
    	ipOctetWatchers[2] = new IpOctetWatcher(this, ipAddressField3);
    	ipOctetWatchers[3] = new IpOctetWatcher(this, ipAddressField4);
    	ipAddressField1.addTextChangedListener(ipOctetWatchers[0]);
    	ipAddressField2.addTextChangedListener(ipOctetWatchers[1]);
    	ipAddressField3.addTextChangedListener(ipOctetWatchers[2]);
    	ipAddressField4.addTextChangedListener(ipOctetWatchers[3]);
    	subnetOctetWatchers[0] = new SubnetOctetWatcher(this, subnetField1);
    	subnetOctetWatchers[1] = new SubnetOctetWatcher(this, subnetField2);
    	subnetOctetWatchers[2] = new SubnetOctetWatcher(this, subnetField3);
    	subnetOctetWatchers[3] = new SubnetOctetWatcher(this, subnetField4);
    	subnetField1.addTextChangedListener(subnetOctetWatchers[0]);
    	subnetField2.addTextChangedListener(subnetOctetWatchers[1]);
    	subnetField3.addTextChangedListener(subnetOctetWatchers[2]);
    	subnetField4.addTextChangedListener(subnetOctetWatchers[3]);
    	gatewayOctetWatchers[0] = new GatewayOctetWatcher(this, gatewayField1);
    	gatewayOctetWatchers[1] = new GatewayOctetWatcher(this, gatewayField2);
    	gatewayOctetWatchers[2] = new GatewayOctetWatcher(this, gatewayField3);
    	gatewayOctetWatchers[3] = new GatewayOctetWatcher(this, gatewayField4);
    	gatewayField1.addTextChangedListener(gatewayOctetWatchers[0]);
    	gatewayField2.addTextChangedListener(gatewayOctetWatchers[1]);
    	gatewayField3.addTextChangedListener(gatewayOctetWatchers[2]);
    	gatewayField4.addTextChangedListener(gatewayOctetWatchers[3]);
        
         // Later switches between the two radio buttons are handled by
         // ConnectionModeChangeListener.
         ipTypeGroup.setOnCheckedChangeListener(new ConnectionModeChangeListener(this));
		
        Button btnCancel = (Button) findViewById(R.id.btnCancel);
		Button btnLogin = (Button) findViewById(R.id.btnLogin);
		// Cancel uses FinishOnClickListener, and the login button applies the settings through
		// ApplyIpSettingsClickListener.
		btnCancel.setOnClickListener(new FinishOnClickListener(this));
		btnLogin.setOnClickListener(new ApplyIpSettingsClickListener(this));
		
		RadioButton radio1 = (RadioButton) ipTypeGroup.getChildAt(0);
		RadioButton radio2 = (RadioButton) ipTypeGroup.getChildAt(1);
		
		// Makes the views match the checked button. Automatic dims the labels and disables all
		// twelve fields; manual whitens the labels, shows the dark-mode panel on black and enables
		// the fields. If neither is checked, the dimmed labels from above stay and the fields keep
		// their current enabled state.
		if (radio1.isChecked())	{
			textViewIpAddress.setTextColor(0X59FFFFFF);
			textViewSubnet.setTextColor(0X59FFFFFF);
			textViewGateway.setTextColor(0X59FFFFFF);	
			if (DialogHelper.darkMode)	{
				linearLayoutManualIp.setVisibility(View.INVISIBLE);
				linearLayoutIpAddress1.setBackgroundColor(0XFFACAEB3);
				linearLayoutIpAddress2.setBackgroundColor(0XFFACAEB3);
				linearLayoutIpAddress3.setBackgroundColor(0XFFACAEB3);
			}
			
			ipAddressField1.setEnabled(false);
			ipAddressField2.setEnabled(false);
			ipAddressField3.setEnabled(false);
			ipAddressField4.setEnabled(false);
			subnetField1.setEnabled(false);
			subnetField2.setEnabled(false);
			subnetField3.setEnabled(false);
			subnetField4.setEnabled(false);
			gatewayField1.setEnabled(false);
			gatewayField2.setEnabled(false);
			gatewayField3.setEnabled(false);
			gatewayField4.setEnabled(false);
		}
		else if (radio2.isChecked())	{
			textViewIpAddress.setTextColor(Color.WHITE);
			textViewSubnet.setTextColor(Color.WHITE);
			textViewGateway.setTextColor(Color.WHITE);	
			if (DialogHelper.darkMode)	{
				linearLayoutManualIp.setVisibility(View.VISIBLE);
				linearLayoutIpAddress1.setBackgroundColor(0XFF000000);
				linearLayoutIpAddress2.setBackgroundColor(0XFF000000);
				linearLayoutIpAddress3.setBackgroundColor(0XFF000000);
			}
			
			ipAddressField1.setEnabled(true);
			ipAddressField2.setEnabled(true);
			ipAddressField3.setEnabled(true);
			ipAddressField4.setEnabled(true);
			subnetField1.setEnabled(true);
			subnetField2.setEnabled(true);
			subnetField3.setEnabled(true);
			subnetField4.setEnabled(true);
			gatewayField1.setEnabled(true);
			gatewayField2.setEnabled(true);
			gatewayField3.setEnabled(true);
			gatewayField4.setEnabled(true);
		}
    }
	
	@Override
    protected void onStop() {
		super.onStop();
		Log.e("ActSetupNetworkIA", "-onStop--");

    	// Removes exactly the instances added in onStart, which stops the watchers from stacking.
    	ipAddressField1.removeTextChangedListener(ipOctetWatchers[0]);
    	ipAddressField2.removeTextChangedListener(ipOctetWatchers[1]);
    	ipAddressField3.removeTextChangedListener(ipOctetWatchers[2]);
    	ipAddressField4.removeTextChangedListener(ipOctetWatchers[3]);
    	subnetField1.removeTextChangedListener(subnetOctetWatchers[0]);
    	subnetField2.removeTextChangedListener(subnetOctetWatchers[1]);
    	subnetField3.removeTextChangedListener(subnetOctetWatchers[2]);
    	subnetField4.removeTextChangedListener(subnetOctetWatchers[3]);
    	gatewayField1.removeTextChangedListener(gatewayOctetWatchers[0]);
    	gatewayField2.removeTextChangedListener(gatewayOctetWatchers[1]);
    	gatewayField3.removeTextChangedListener(gatewayOctetWatchers[2]);
    	gatewayField4.removeTextChangedListener(gatewayOctetWatchers[3]);
    }

	
}
