/*
 * Edits one entry of an indexed IP filter list and hands it on as a 13-byte command. onCreate
 * reads the entry index from the launching intent. onStart then reads that entry's on/off switch
 * and stored address from ActivityUtils.ipFilterPrefs, fills or clears the four octet fields, and
 * wires click, touch and text listeners that each receive this activity. validateIpInput checks
 * the fields and stores the dotted address in ipAddress. sendIpFilterCommand packs the fields into
 * bytes and starts ActivityNfcTouchToIPFilter with those bytes and ipAddress.
 */
package my.company.name.mui2gen.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Timer;

import my.company.name.mui2gen.R;
import my.company.name.mui2gen.log.CrashReporter;
import my.company.name.mui2gen.nfc.ActivityLifecycleHelper;
import my.company.name.mui2gen.dialog.DialogHelper;

/**
 * IP Filter working
 */
public class ActivitySetupNetworkIpFilterIndividual extends Activity {

    /**
     * Set to the newest instance in onCreate; nothing in this class clears it.
     */
    public static ActivitySetupNetworkIpFilterIndividual instance = null;
    /**
     * Life Cycle Monitor
     */
    private ActivityLifecycleHelper lifecycleHelper;
    /**
     * IP Filter working variable
     */
    EditText ipOctet1Field;
    /**
     * Each octet field holds one part of the address as decimal text; an empty field is sent as 0,
     * but validateIpInput rejects it unless all four are empty.
     */
    EditText ipOctet2Field;
    EditText ipOctet3Field;
    EditText ipOctet4Field;
    /**
     * The clear label and button are shown and enabled together only when fillFields runs, and
     * hidden and disabled together by clearFields.
     */
    TextView clearText;
    Button clearButton;
    /**
     * One watcher per octet field, kept so onStop can remove the same objects onStart added; a
     * fresh set replaces them on every start.
     */
    private IpFilterTextWatcher[] octetWatchers = new IpFilterTextWatcher[4];
    /**
     * Selects the pref keys, the title string and byte 7 of the command, so it must stay below the
     * length of each of those arrays.
     */
    private int ipFilterIndex = 0; //0-9 ip filter index.
    /**
     * Passed on by sendIpFilterCommand as it stands, so it keeps whatever validateIpInput last
     * wrote, or its initial value if that has not run yet.
     */
    String ipAddress = "0.0.0.0";

    /**
     * Empties every octet and puts focus on the first, so typing starts there, then hides the
     * clear controls because there is nothing left to clear.
     */
    private void clearFields() {
        ipOctet4Field.setText("");
        ipOctet3Field.setText("");
        ipOctet2Field.setText("");
        ipOctet1Field.setText("");
        ipOctet1Field.requestFocus();
        // disable clearButton
        clearText.setVisibility(View.INVISIBLE);
        clearText.setEnabled(false);
        clearButton.setVisibility(View.INVISIBLE);
        clearButton.setEnabled(false);
    }

    private void fillFields(String temp) {
        ipOctet1Field.setText(temp.split("\\.")[0]);
        ipOctet2Field.setText(temp.split("\\.")[1]);
        ipOctet3Field.setText(temp.split("\\.")[2]);
        ipOctet4Field.setText(temp.split("\\.")[3]);
        ipOctet1Field.requestFocus();
        ipOctet1Field.selectAll();
        // enable clearButton
        clearText.setVisibility(View.VISIBLE);
        clearText.setEnabled(true);
        clearButton.setVisibility(View.VISIBLE);
        clearButton.setEnabled(true);
    }

    /**
     * Writes one debug line under tag MyLog in the form file,#method#,Line=n,name=value. followed
     * by a newline and a tilde.
     */
    private void logDebugTrace(String fileName,
                                      String method,
                                      int line,
                                      String name,
                                      String value) {
        Log.d("MyLog", fileName + ",#" + method + "#,Line=" + line + "," + name + "=" + value + ".\n~\n");
    }

    /**
     * Bytes 0 to 4 and 6 are fixed, byte 5 is 1 to enable or 0 to disable, byte 7 is the entry
     * index, bytes 8 to 11 are the octets and byte 12 is chosen from them; the array and ipAddress
     * travel under keyArrayTransfer and keyStrIpFilterCombine.
     */
    void sendIpFilterCommand(boolean enable) {
        byte[] tempArrayCommand = new byte[13];
        tempArrayCommand[0] = 0x01;
        tempArrayCommand[1] = 0x02;
        tempArrayCommand[2] = 0x0D;
        tempArrayCommand[3] = 0x03;
        tempArrayCommand[4] = 0x00;
        if (enable) {
            tempArrayCommand[5] = 0x01;
        } else {
            tempArrayCommand[5] = 0x00;
        }
        tempArrayCommand[6] = 0x01;
        tempArrayCommand[7] = (byte) ipFilterIndex;
        // Empty text becomes 0; other text is parsed and narrowed to a byte, so values above 127
        // turn negative, e.g. 200 is stored as -56 with bit pattern 0xC8.
        if (ipOctet1Field.getText().toString().equals("")) {
            tempArrayCommand[8] = 0x00;
        } else {
            tempArrayCommand[8] = (byte) Integer.parseInt(ipOctet1Field.getText().toString());
        }
        if (ipOctet2Field.getText().toString().equals("")) {
            tempArrayCommand[9] = 0x00;
        } else {
            tempArrayCommand[9] = (byte) Integer.parseInt(ipOctet2Field.getText().toString());
        }
        if (ipOctet3Field.getText().toString().equals("")) {
            tempArrayCommand[10] = 0x00;
        } else {
            tempArrayCommand[10] = (byte) Integer.parseInt(ipOctet3Field.getText().toString());
        }
        if (ipOctet4Field.getText().toString().equals("")) {
            tempArrayCommand[11] = 0x00;
        } else {
            tempArrayCommand[11] = (byte) Integer.parseInt(ipOctet4Field.getText().toString());
        }
        // Byte 12 is 0x00 only when all four octets are zero, whether typed as 0 or left empty,
        // and 0x20 for any other address.
        if ((tempArrayCommand[8] == 0x00) && (tempArrayCommand[9] == 0x00)
                && (tempArrayCommand[10] == 0x00) && (tempArrayCommand[11] == 0x00)) {
            //All octets are zero.
            tempArrayCommand[12] = 0x00;
        } else {
            tempArrayCommand[12] = 0x20;
        }

        // Logs every byte as unsigned hex and signed decimal; masking with 0xFF shows the byte
        // stored from 200 as 0xc8=-56.
        for (int i = 0; i < 13; i++) {
            logDebugTrace(Thread.currentThread().getStackTrace()[2].getFileName(),
                    Thread.currentThread().getStackTrace()[2].getMethodName(),
                    Thread.currentThread().getStackTrace()[2].getLineNumber(),
                    "tempArrayCommand[" + i + "]", "0x" + Integer.toHexString(tempArrayCommand[i] & 0xFF) + "=" + tempArrayCommand[i]);
        }

        Intent mIntent = new Intent(this, ActivityNfcTouchToIPFilter.class);
        Bundle mBundle = new Bundle();
        mBundle.putByteArray("keyArrayTransfer", tempArrayCommand);
        mBundle.putString("keyStrIpFilterCombine", ipAddress);
        mIntent.putExtras(mBundle);

        // The next activity opens on top of this one; this method does not finish the current
        // screen.
        startActivity(mIntent);
    }

    final int validateIpInput() {
        int tempReturn = 1;
        //Process IP Filter.
        if (ipOctet1Field.getText().toString().length() == 0
                || ipOctet2Field.getText().toString().length() == 0
                || ipOctet3Field.getText().toString().length() == 0
                || ipOctet4Field.getText().toString().length() == 0
                ) {
            if (ipOctet1Field.getText().toString().length() == 0
                    && ipOctet2Field.getText().toString().length() == 0
                    && ipOctet3Field.getText().toString().length() == 0
                    && ipOctet4Field.getText().toString().length() == 0) {
                ipAddress = "0.0.0.0";
                Log.e("ActSetupNIFI", ipAddress);

                //find out all other IP filters are disabled or not?
                for (int i = 0; i <= 9; i++) {
                    // Skips this entry's own index; a missing switch pref counts as on, so the
                    // first other entry found on returns 1 at once.
                    if (i != ipFilterIndex
                            && ActivityUtils.ipFilterPrefs.getBoolean(ActivityUtils.ipFilterSwitchKeys[i], true)) {
                        return tempReturn; //Still have enabled ip filters.
                    }
                }
                return 0;
            }
            tempReturn = -1;
        } else {
            // Only the upper bound is checked, and parseInt drops leading zeros, so fields
            // 010,1,1,1 give ipAddress 10.1.1.1.
            if (Integer.parseInt(ipOctet1Field.getText().toString()) <= 255
                    && Integer.parseInt(ipOctet2Field.getText().toString()) <= 255
                    && Integer.parseInt(ipOctet3Field.getText().toString()) <= 255
                    && Integer.parseInt(ipOctet4Field.getText().toString()) <= 255) {

                ipAddress = Integer.parseInt(ipOctet1Field.getText().toString()) + "." +
                        Integer.parseInt(ipOctet2Field.getText().toString()) + "." +
                        Integer.parseInt(ipOctet3Field.getText().toString()) + "." +
                        Integer.parseInt(ipOctet4Field.getText().toString());

                Log.e("ActSetupNIFI", ipAddress);
            } else {
                tempReturn = -1;
            }
        }
        return tempReturn;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("ActSetupNIFI", "+onCreate+");
        // The window feature has to be requested before setContentView and the title layout set
        // after it, or the custom title bar is not applied.
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        // Both layout variants must define every view id that onStart looks up.
        if (DialogHelper.darkMode) {
            setContentView(R.layout.v2_activity_setup_network_ip_filter_individual);
        } else {
            setContentView(R.layout.activity_setup_network_ip_filter_individual);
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

        instance = this;
        // The index defaults to 0 when the extra is absent; a NullPointerException here goes to
        // CrashReporter instead of ending onCreate.
        try {
            Intent tIntent_i = getIntent();
            if (tIntent_i != null) {
                ipFilterIndex = tIntent_i.getIntExtra("deliverIpFilterIndex", 0);
                Log.e("ActSetupNIFI", "deliverIpFilterIndex=" + ipFilterIndex);
            }
        } catch (NullPointerException ne) {
            CrashReporter.getInstance().handleException(Thread.currentThread(), ne);
        }
    }

    /**
     * Begin Life cycle
     */

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("ActSetupNIFI", "-onDestroy-");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Only logs, so a later intent's deliverIpFilterIndex is never read and the index from
        // onCreate stays in use.
        Log.i("ActSetupNIFI", "onNewIntent.");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing here pairs with the resume call in onResume, so the monitor follows the visible
        // period.
        lifecycleHelper.pause();
        Log.e("ActSetupNIFI", "-onPause---");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.e("ActSetupNIFI", "-onRestart+");
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleHelper.resume();
        Log.e("ActSetupNIFI", "+onResume+++");
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.e("ActSetupNIFI", "+onStart++");
        CrashReporter.getInstance().register(this);

        // Must run before ActivityUtils.ipFilterPrefs is read below.
        ActivityUtils.loadOnce(this);

        //setup title Ip Filter Number.
        String[] ip_list = getResources().getStringArray(R.array.arrayIpFilterTagName);

        // Views are looked up on every start, so everything wired below is attached afresh each
        // time the activity becomes visible again.
        clearText = (TextView) findViewById(R.id.tvIpFliterClear);
        clearButton = (Button) findViewById(R.id.btnIpFliterClear);
        ipOctet1Field = (EditText) findViewById(R.id.etIpFilterB1);
        ipOctet2Field = (EditText) findViewById(R.id.etIpFilterB2);
        ipOctet3Field = (EditText) findViewById(R.id.etIpFilterB3);
        ipOctet4Field = (EditText) findViewById(R.id.etIpFilterB4);

        ipOctet1Field.setOnClickListener(new IpFilterFirstFieldClickListener(this));

        ipOctet2Field.setOnClickListener(new IpFilterSecondFieldClickListener(this));

        ipOctet3Field.setOnClickListener(new IpFilterThirdFieldClickListener(this));

        ipOctet4Field.setOnClickListener(new IpFilterFourthFieldClickListener(this));

        ipOctet1Field.setOnTouchListener(new IpFilterFirstFieldClearTouchListener(this));

        ipOctet2Field.setOnTouchListener(new IpFilterSecondFieldClearTouchListener(this));

        ipOctet3Field.setOnTouchListener(new IpFilterThirdFieldClearTouchListener(this));

        ipOctet4Field.setOnTouchListener(new IpFilterFourthFieldClearTouchListener(this));

        // A missing switch counts as on and missing content as 0.0.0.0. Fields are filled before
        // the watchers are added, so these setText calls do not reach the new watchers.
        if (ActivityUtils.ipFilterPrefs.getBoolean(ActivityUtils.ipFilterSwitchKeys[ipFilterIndex], true)) {
            String temp = ActivityUtils.ipFilterPrefs.getString(ActivityUtils.ipFilterContentKeys[ipFilterIndex], "0.0.0.0");
            Log.e("ActSetupNIFI", "IpFilter=" + temp);
            fillFields(temp);
        } else {
            clearFields();
        }

	    /*
         * Clear All Feature.
	     * */
        clearButton.setOnClickListener(new IpFilterClearAllClickListener(this));

        // Kept in octetWatchers so onStop can detach these exact objects.
        octetWatchers[0] = new IpFilterTextWatcher(this, ipOctet1Field);
        octetWatchers[1] = new IpFilterTextWatcher(this, ipOctet2Field);
        octetWatchers[2] = new IpFilterTextWatcher(this, ipOctet3Field);
        octetWatchers[3] = new IpFilterTextWatcher(this, ipOctet4Field);

        ipOctet1Field.addTextChangedListener(octetWatchers[0]);
        ipOctet2Field.addTextChangedListener(octetWatchers[1]);
        ipOctet3Field.addTextChangedListener(octetWatchers[2]);
        ipOctet4Field.addTextChangedListener(octetWatchers[3]);

        //Set Title and set title back key listener.
        Button keyTitleBack = (Button) findViewById(R.id.btnTitle);
        // ip_list must have an element at ipFilterIndex, or this lookup throws.
        keyTitleBack.setText(ip_list[ipFilterIndex]);
        keyTitleBack.setOnClickListener(new IpFilterBackClickListener2(this));
        //End Set Title and set title back key listener.

        Timer timer = new Timer();
        // Runs IpFilterShowKeyboardTask once, after 100 ms, on the Timer's own background thread
        // rather than the UI thread.
        timer.schedule(new IpFilterShowKeyboardTask(this), 100);

        ((Button) findViewById(R.id.btnLogin)).setOnClickListener(new IpFilterSaveClickListener(this));

        ((Button) findViewById(R.id.btnCancel)).setOnClickListener(new IpFilterCloseClickListener(this));
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.e("ActSetupNIFI", "-onStop--");
        // Removing here balances the additions in onStart; without it each restart would stack
        // another watcher on every field.
        ipOctet1Field.removeTextChangedListener(octetWatchers[0]);
        ipOctet2Field.removeTextChangedListener(octetWatchers[1]);
        ipOctet3Field.removeTextChangedListener(octetWatchers[2]);
        ipOctet4Field.removeTextChangedListener(octetWatchers[3]);
    }

}
