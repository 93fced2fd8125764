/*
 * Shows the ten user accounts from ActivityUtils.userTable in a list and packs their passwords and
 * counts into one NFC command frame. onStart builds the row data from table rows 1 to 10 and trims
 * stray spaces from names, writing the trimmed names back into the shared table. sendSetupCommand
 * reads the same rows to fill a fixed 99-byte frame, logs every byte and passes the frame to
 * ActivityNfcTouchToAccountMultiAll in the intent extras. The list rows, Login and Cancel buttons
 * each get their own listener holding this activity.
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

public class ActivitySetupMultiAccountCollective extends Activity {
    UserListAdapter accountAdapter;
    private ListView accountListView;
    /**
     * Loaded from resources in onStart and kept package-visible; this class only stores it.
     */
    String nickNameLabel;
    /**
     * Rebuilt from the user table on every start; entries hold the keys userIcon, userCode and
     * userName.
     */
    List accountList;
    private ActivityLifecycleHelper nfcReader;


    /**
     * Create and populate the main list data.
     */
    private List buildAccountList() {
        // Walks table rows 1 to 10, so row 0 of ActivityUtils.userTable is never read here.
        List items = new ArrayList();
        for(int i=1;i<=10;i++)
        {
            Map map = new HashMap();
            map.put("userIcon", R.mipmap.title_user);
            map.put("userCode", ActivityUtils.userTable[i][5]);
            // Column 1 must be non-null, or toString throws; trim removes all leading and trailing
            // spaces at once, so " Ann " becomes "Ann" at the first check and the second check
            // then finds nothing.
            if ( ActivityUtils.userTable[i][1].toString().startsWith(" ") )
            {
                // Writes the trimmed value back into the shared table, so later readers of column
                // 1 also see the trimmed name.
                ActivityUtils.userTable[i][1] = ActivityUtils.userTable[i][1].toString().trim();
            }
            if ( ActivityUtils.userTable[i][1].toString().endsWith(" ") )
            {
                ActivityUtils.userTable[i][1] = ActivityUtils.userTable[i][1].toString().trim();
            }
            map.put("userName", ActivityUtils.userTable[i][1]);
            items.add(map);
        }
        return items;
    }


    private void logCommand(String fn, String fm, int l, String name, String msg)
    {
        // Produces one entry per call as "file,#method#,Line=n,name=value." followed by a line
        // holding only a tilde.
        Log.d("MyLog", fn+",#"+fm+"#,Line="+l+","+name+"="+msg+".\n~\n");
    }


    /**
     * Builds the command holding the passwords and copy limits of the ten accounts
     * and passes it to the NFC activity.
     */
    final void sendSetupCommand()
    {
        // Frame size is 8 header bytes, 10 x 7 index and password bytes, 1 count byte and 10 x 2
        // value bytes, which totals 99.
        final byte[] tempArrayCommand = new byte[99];
        // Header bytes 0 to 7: byte 2 holds the frame length 99, and byte 7 holds the account
        // count 10.
        tempArrayCommand[0] = (byte) 0x01;//SOH
        tempArrayCommand[1] = (byte) 0x02;//STX
        tempArrayCommand[2] = (byte) 99;
        tempArrayCommand[3] = (byte) 0x06;
        tempArrayCommand[4] = 0x00;
        tempArrayCommand[5] = 0x02;
        tempArrayCommand[6] = (byte) 0x00;
        tempArrayCommand[7] = (byte) 0x0A;//Number of accounts.
        // Account i occupies bytes 8+7i to 14+7i: the index byte, then six password bytes; for i =
        // 9 that is bytes 71 to 77.
        for (int i=0; i<10; i++)
        {
            //Account index followed by up to six password bytes:
            tempArrayCommand[i * 7 + 8] = (byte) i;
            String password = (String) ActivityUtils.userTable[i+1][2];
            // getBytes uses the platform's default charset, while the length checks below count
            // characters, so non-ASCII characters add extra bytes of which only the first four,
            // five or six are copied.
            byte[] passwordBytes = password.getBytes();
            // For example, "1234" writes 0x31 0x32 0x33 0x34 and then two zero bytes to pad the
            // six-byte field.
            if (password.length() == 4)
            {
                tempArrayCommand[i * 7 + 9 ] = passwordBytes[0];
                tempArrayCommand[i * 7 + 10] = passwordBytes[1];
                tempArrayCommand[i * 7 + 11] = passwordBytes[2];
                tempArrayCommand[i * 7 + 12] = passwordBytes[3];
                tempArrayCommand[i * 7 + 13] = ((byte) 0x00);
                tempArrayCommand[i * 7 + 14] = ((byte) 0x00);
            }
            else if (password.length() == 5)
            {
                tempArrayCommand[i * 7 + 9 ] = passwordBytes[0];
                tempArrayCommand[i * 7 + 10] = passwordBytes[1];
                tempArrayCommand[i * 7 + 11] = passwordBytes[2];
                tempArrayCommand[i * 7 + 12] = passwordBytes[3];
                tempArrayCommand[i * 7 + 13] = passwordBytes[4];
                tempArrayCommand[i * 7 + 14] = ((byte) 0x00);
            }
            else
            {
                // Any length other than 4 or 5 copies exactly six bytes, so longer passwords are cut.
                // The encoded password must hold at least six bytes here and at least four above.
                tempArrayCommand[i * 7 + 9 ] = passwordBytes[0];
                tempArrayCommand[i * 7 + 10] = passwordBytes[1];
                tempArrayCommand[i * 7 + 11] = passwordBytes[2];
                tempArrayCommand[i * 7 + 12] = passwordBytes[3];
                tempArrayCommand[i * 7 + 13] = passwordBytes[4];
                tempArrayCommand[i * 7 + 14] = passwordBytes[5];
            }
        }
        // Byte 78 repeats the account count, 10, before the value section.
        tempArrayCommand[78] = (byte) 0x0A;
        for (int i = 0; i < 10; i++)
        {
            // Pairs fill bytes 79 to 98: an index byte, then column 3 of the table, which must be
            // an Integer; only its low 8 bits survive the cast, so 300 becomes 44.
            tempArrayCommand[i * 2 + 79] = (byte) i;
            tempArrayCommand[i * 2 + 80] = (byte) ((Integer) ActivityUtils.userTable[i + 1][3]).intValue();
        }
        // Logs all 99 bytes, each as hex then signed decimal; a byte of 0xFF appears as "0xff=-1".
        for (int i=0; i<tempArrayCommand.length; i++)
        {
            this.logCommand(Thread.currentThread().getStackTrace()[2].getFileName(),
                    Thread.currentThread().getStackTrace()[2].getMethodName(),
                    Thread.currentThread().getStackTrace()[2].getLineNumber(),
                    "tempArrayCommand[" + i + "]",
                    "0x" + Integer.toHexString(tempArrayCommand[i] & 0xFF)+"="+(int)tempArrayCommand[i]);
        }
        Intent nxtActivity = new Intent(ActivitySetupMultiAccountCollective.this, ActivityNfcTouchToAccountMultiAll.class);
        Bundle bundle = new Bundle();
        // The frame goes into the extras under "keyArrayTransfer"; the receiving activity has to
        // read that same key.
        bundle.putByteArray("keyArrayTransfer", tempArrayCommand);
        nxtActivity.putExtras(bundle);
        startActivity(nxtActivity);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("ActSetupMAC","+onCreate+");

        //Set the action bar back to the figure:
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);

        // The static dark-mode flag is read only here, so it fixes this instance's layout.
        if (DialogHelper.darkMode)
        {
            setContentView(R.layout.v2_activity_setup_multi_account_collective);
        }
        else
        {
            setContentView(R.layout.activity_setup_multi_account_collective);
        }

        //set figure to action bar:
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.ab_ss);

        MyApplication.getInstance().addActivity(this);

        nfcReader = new ActivityLifecycleHelper(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("ActSetupMAC","-onDestroy-");
    }


    @Override
    protected void onNewIntent(Intent intent) {
        // NFC touches on this screen are only logged; the helper is used only for pause and
        // resume.
        Log.i("ActSetupMAC","onNewIntent.");
    }


    @Override
    protected void onPause() {
        super.onPause();
        nfcReader.pause();
        Log.e("ActSetupMAC","-onPause---");
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        Log.e("ActSetupMAC","-onRestart+");
    }


    @Override
    protected void onResume() {
        super.onResume();
        nfcReader.resume();
        Log.e("ActSetupMAC","+onResume+++");
    }


    @Override
    protected void onStart() {
        super.onStart();
        Log.e("ActSetupMAC","+onStart++");
        CrashReporter.getInstance().register(ActivitySetupMultiAccountCollective.this);
        ActivityUtils.loadOnce(ActivitySetupMultiAccountCollective.this);
        //Add a title:
        Button btnTitle = (Button) this.findViewById(R.id.btnTitle);
        btnTitle.setText(R.string.str_option_title_watch_all_multiple_account);
        btnTitle.setOnClickListener(new CollectiveBackClickListener(this));
        // Read from resources on every start and stored for code that can reach this activity.
        nickNameLabel = getResources().getString(R.string.str_nick_name_exist);
        // The row layout passed to the adapter follows the same dark-mode flag as the screen
        // layout.
        if (DialogHelper.darkMode)
        {
            accountAdapter = new UserListAdapter(this, ActivitySetupMultiAccountCollective.this, R.layout.v2_listview_item_setup_multi_account_collective);
        }
        else
        {
            accountAdapter = new UserListAdapter(this, ActivitySetupMultiAccountCollective.this, R.layout.listview_item_setup_multi_account_collective);
        }
        accountListView = (ListView) this.findViewById(R.id.lvTenUsers);
        // The adapter is constructed first and accountList is filled after it, but both are in
        // place before setAdapter attaches the list.
        accountList = buildAccountList();
        accountListView.setAdapter(accountAdapter);
        accountListView.setOnItemClickListener(new UserSlotSelectListener(this));
        Button btnLogin = (Button) this.findViewById(R.id.btnLogin);
        // Login and Cancel each get a listener that holds this activity; onStart never calls
        // sendSetupCommand itself.
        btnLogin.setOnClickListener(new CollectiveActionClickListener(this));
        Button btnCancel = (Button) this.findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener(new CollectiveFinishClickListener(this));
    }


    @Override
    protected void onStop() {
        super.onStop();
        Log.e("ActSetupMAC","-onStop--");
    }
}
