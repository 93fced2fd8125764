/*
 * Shows a report as a scrolling list. It takes a byte array, either one of two arrays built in
 * code or the byte[] passed in the starting intent under "keyReportShow03Buffer". It walks that
 * array as a count byte followed by number/length/value records and turns each record into a
 * ReportItem row, which SpDetailAdapter puts into a ListView. Each record's number picks a string
 * resource for the row name and an indent level from 0 to 3. Parsing runs once, from onCreate,
 * after the layout is set and the views are found, and it keeps the current record in instance
 * fields. The other lifecycle methods log each step, register the crash reporter and the
 * title-button listener in onStart, and drive the tracker from onResume and onPause.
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
import java.util.List;

import my.company.name.mui2gen.R;
import my.company.name.mui2gen.dialog2.ReportItem;
import my.company.name.mui2gen.dialog2.SpDetailAdapter;
import my.company.name.mui2gen.log.CrashReporter;
import my.company.name.mui2gen.nfc.ActivityLifecycleHelper;

/***************************************************************************************************************
 * 報表呈現介面
 *    1. 報表呈現-列表模式
 ***************************************************************************************************************/
public class ReportShow03Activity extends Activity
{
	/**
	 * Found in onCreate and given its click listener in onStart, so onStart depends on onCreate
	 * having run first. A new listener object is attached on every start, replacing the previous
	 * one.
	 */
	private Button titleButton;
	/**
	 * resume and pause are called in matching pairs from onResume and
	 * onPause.
	 */
	private ActivityLifecycleHelper tracker;
	
	/**
	 * Gets its adapter only after the whole buffer has been walked. If parsing stops on a
	 * NullPointerException, no adapter is set and the list stays empty.
	 */
	private ListView reportListView;
	/**
	 * Raw list of ReportItem rows in the order their records appear in the buffer. It is created
	 * in onCreate just before buildReport fills it. It is later cast to ArrayList for the adapter,
	 * which works because it is built as an ArrayList.
	 */
	private List items = null;
	/**
	 * Built once, at the end of a parse that completes, from the same list object that holds the
	 * rows.
	 */
	private SpDetailAdapter adapter = null;
	/**
	 * Layout the parser expects: index 0 is the item count. Starting at index 1 come records of
	 * one number byte, one length byte and then that many value bytes. It is null when the intent
	 * carries no extra under the key.
	 */
	private byte[] reportBuffer;
	
	/**
	 * Number byte of the record being parsed, masked to 0..255. Without the mask, numbers 0x80 and
	 * above would arrive as negative ints. For example (byte)0x90 is -112 raw, so it would miss
	 * case 0x90; masking turns it into 144, which matches that case.
	 */
	private int itemNumber;
	/**
	 * Reset to "" for each record before the switch, so a number with no case leaves an empty name
	 * rather than the previous record's name.
	 */
	private String itemName;
	/**
	 * Value length of the current record, 0..255 after masking. It can be forced to 0 when the
	 * value would run past the end of the buffer, and that also shrinks how far the offset then
	 * moves.
	 */
	private int itemLength;
	/**
	 * Indent level handed to ReportItem, 0 to 3 as set by the switch. The default branch also
	 * writes it, so no level carries over from the previous record.
	 */
	private int itemLevel;
	/**
	 * Holds one record's value characters. A new array is allocated for each non-empty record and
	 * cleared right after the row is added.
	 */
	private char[] valueChars;
	
	/**
	 * Index of the current record's number byte. It starts at 1 because index 0 holds the count,
	 * and it moves forward by 2 plus the value length after each record.
	 */
	private int bufferOffset;
	/**
	 * Count taken from byte 0. It is only an upper bound on the loop: parsing can stop earlier
	 * when the buffer runs out.
	 */
	private int itemCount;
	
	/**
	 * When true, buildReport parses one of the arrays built in code instead of the intent extra.
	 * It starts false and nothing in this class assigns it, so as written the intent extra is
	 * used.
	 */
	private boolean useBuiltinBuffer = false;
	/**
	 * Read only when useBuiltinBuffer is true. It chooses the 560-byte array over the 220-byte
	 * one.
	 */
	private boolean useExtendedBuffer = false;
	
	/**
	 * Sets up the window, views and tracker, then parses and shows the report. The parse has to
	 * come last because it needs the ListView and the items list that are set up here.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// The base class must run its onCreate before any window or view calls below.
		super.onCreate(savedInstanceState);
		
		Log.d("MyLog", "ReportShow03Activity,onCreate");
		
		// 使用自訂TITLE
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		// requestWindowFeature just above has to come before setContentView, because Android
		// rejects feature requests once content has been added. The custom title layout can only
		// be supplied after the content is set.
		setContentView(R.layout.report_show_03_activity);
		// Fills the custom title area requested above with the action-bar layout, which holds the
		// btn_title button found below.
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.report_show_03_action_bar);
		
		// Registers this activity through the application singleton's addActivity. Nothing in this
		// class removes it again.
		MyApplication.getInstance().addActivity(this);
		// Created here so it exists before onResume first calls resume on it.
		tracker = new ActivityLifecycleHelper(this);
		
		// Looked up now so onStart can attach the click listener without searching the views
		// again.
		titleButton = (Button) findViewById(R.id.btn_title);
		
		// The list that shows the parsed rows; it only gets data at the end of buildReport.
		reportListView = (ListView) findViewById(R.id.lv_report_show_03_all);
		// Must exist before buildReport, which adds rows to it without a null check.
		items = new ArrayList();
		
		// Runs on the main thread during creation, so the report is built once per activity
		// instance. When the activity is recreated, for example after a configuration change,
		// onCreate runs again and reparses the same intent.
		buildReport();
	}
	
	/**
	 * Runs on every start, including after onRestart, so the crash registration and the listener
	 * attachment below repeat each time the activity comes back to the foreground.
	 */
	@Override
	protected void onStart()
	{
		// The base class must be called first, as Android requires for onStart.
		super.onStart();
	
		// Every lifecycle method logs under the same "MyLog" tag, so the order of transitions can
		// be followed in logcat.
		Log.d("MyLog", "ReportShow03Activity,onStart");
		
		// 啟動崩潰處理
		CrashReporter cReporter = CrashReporter.getInstance();
        // Called on each start rather than once per instance, so the same activity is passed to
        // register again after every stop and start.
        cReporter.register(this);
        
        // 標題按鈕的點擊監聽器
        titleButton.setOnClickListener(new ReportShow03BackListener(this));
	}

	/**
	 * Only logs. The list built in onCreate is kept as it is when the user returns, and nothing is
	 * reparsed.
	 */
	@Override
	protected void onRestart()
	{
		super.onRestart();
	
		// Logged between onStop and the following onStart.
		Log.d("MyLog", "ReportShow03Activity,onRestart");
	}

	/**
	 * Runs each time the activity becomes visible and interactive, after onStart.
	 */
	@Override
	protected void onResume()
	{
		super.onResume();
	
		// Logged just before the tracker is resumed.
		Log.d("MyLog", "ReportShow03Activity,onResume");
		
		// Paired with pause in onPause.
		tracker.resume();
	}

	/**
	 * Runs whenever the activity leaves the foreground, before any onStop.
	 */
	@Override
	protected void onPause()
	{
		super.onPause();
	
		// Logged just before the tracker is paused.
		Log.d("MyLog", "ReportShow03Activity,onPause");

		// Paired with resume in onResume.
		tracker.pause();
	}

	/**
	 * Only logs; the parsed rows and the adapter stay in memory while the activity is stopped.
	 */
	@Override
	protected void onStop()
	{
		super.onStop();
	
		Log.d("MyLog", "ReportShow03Activity,onStop");
	}

	/**
	 * Only logs; the activity registered with addActivity in onCreate is not removed here.
	 */
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
	
		Log.d("MyLog", "ReportShow03Activity,onDestroy");
	}

	/**
	 * Only logs. getIntent keeps returning the intent that created the activity, and buildReport
	 * is not run again, so a buffer sent in a later intent is not shown.
	 */
	@Override
	protected void onNewIntent(Intent intent)
	{
		Log.d("MyLog", "ReportShow03Activity,onNewIntent");
	}
	
	// 解析報表資料並以列表呈現
	private void buildReport()
	{
		// Chooses a source array, walks its records into items and then attaches the adapter.
		// Everything from the count read onward is inside the try below.
		Log.d("MyLog", "ReportShow03Activity,fnReportShow");
		
		// 內建測資
		if(useBuiltinBuffer)
		{
			// Picks between the two arrays built in code; this branch is reached only when
			// useBuiltinBuffer is true.
			if(useExtendedBuffer) // 560個Byte的測資
			{
				// Every index from 0 to 559 is assigned below, so the parser sees no unset zero
				// bytes at the end of this array.
				reportBuffer = new byte[560];
		        // Index 0 is read as the item count. Each later record is a number byte, a length
		        // byte and that many value bytes, so a record whose length byte is 0x00 takes up
		        // exactly two bytes.
		        reportBuffer[0] = (byte)0xb6;
		        reportBuffer[1] = (byte)0x21;
		        reportBuffer[2] = 0x00;
		        reportBuffer[3] = 0x22;
		        reportBuffer[4] = 0x00;
		        reportBuffer[5] = 0x23;
		        reportBuffer[6] = 0x06;
		        reportBuffer[7] = 0x45;
		        reportBuffer[8] = 0x6e;
		        reportBuffer[9] = 0x61;
		        reportBuffer[10] = 0x62;
		        reportBuffer[11] = 0x6c;
		        reportBuffer[12] = 0x65;
		        reportBuffer[13] = 0x24;
		        reportBuffer[14] = 0x06;
		        reportBuffer[15] = 0x45;
		        reportBuffer[16] = 0x6e;
		        reportBuffer[17] = 0x61;
		        reportBuffer[18] = 0x62;
		        reportBuffer[19] = 0x6c;
		        reportBuffer[20] = 0x65;
		        reportBuffer[21] = 0x25;
		        reportBuffer[22] = 0x06;
		        reportBuffer[23] = 0x45;
		        reportBuffer[24] = 0x6e;
		        reportBuffer[25] = 0x61;
		        reportBuffer[26] = 0x62;
		        reportBuffer[27] = 0x6c;
		        reportBuffer[28] = 0x65;
		        reportBuffer[29] = 0x26;
		        reportBuffer[30] = 0x06;
		        reportBuffer[31] = 0x45;
		        reportBuffer[32] = 0x6e;
		        reportBuffer[33] = 0x61;
		        reportBuffer[34] = 0x62;
		        reportBuffer[35] = 0x6c;
		        reportBuffer[36] = 0x65;
		        reportBuffer[37] = 0x27;
		        reportBuffer[38] = 0x06;
		        reportBuffer[39] = 0x45;
		        reportBuffer[40] = 0x6e;
		        reportBuffer[41] = 0x61;
		        reportBuffer[42] = 0x62;
		        reportBuffer[43] = 0x6c;
		        reportBuffer[44] = 0x65;
		        reportBuffer[45] = 0x28;
		        reportBuffer[46] = 0x06;
		        reportBuffer[47] = 0x45;
		        reportBuffer[48] = 0x6e;
		        reportBuffer[49] = 0x61;
		        reportBuffer[50] = 0x62;
		        reportBuffer[51] = 0x6c;
		        reportBuffer[52] = 0x65;
		        reportBuffer[53] = 0x29;
		        reportBuffer[54] = 0x06;
		        reportBuffer[55] = 0x45;
		        reportBuffer[56] = 0x6e;
		        reportBuffer[57] = 0x61;
		        reportBuffer[58] = 0x62;
		        reportBuffer[59] = 0x6c;
		        reportBuffer[60] = 0x65;
		        reportBuffer[61] = 0x2a;
		        reportBuffer[62] = 0x07;
		        reportBuffer[63] = 0x44;
		        reportBuffer[64] = 0x69;
		        reportBuffer[65] = 0x73;
		        reportBuffer[66] = 0x61;
		        reportBuffer[67] = 0x62;
		        reportBuffer[68] = 0x6c;
		        reportBuffer[69] = 0x65;
		        reportBuffer[70] = 0x2b;
		        reportBuffer[71] = 0x06;
		        reportBuffer[72] = 0x45;
		        reportBuffer[73] = 0x6e;
		        reportBuffer[74] = 0x61;
		        reportBuffer[75] = 0x62;
		        reportBuffer[76] = 0x6c;
		        reportBuffer[77] = 0x65;
		        reportBuffer[78] = 0x2c;
		        reportBuffer[79] = 0x00;
		        reportBuffer[80] = 0x2d;
		        reportBuffer[81] = 0x00;
		        reportBuffer[82] = 0x2e;
		        reportBuffer[83] = 0x04;
		        reportBuffer[84] = 0x41;
		        reportBuffer[85] = 0x75;
		        reportBuffer[86] = 0x74;
		        reportBuffer[87] = 0x6f;
		        reportBuffer[88] = 0x2f;
		        reportBuffer[89] = 0x11;
		        reportBuffer[90] = 0x46;
		        reportBuffer[91] = 0x46;
		        reportBuffer[92] = 0x3a;
		        reportBuffer[93] = 0x46;
		        reportBuffer[94] = 0x46;
		        reportBuffer[95] = 0x3a;
		        reportBuffer[96] = 0x46;
		        reportBuffer[97] = 0x46;
		        reportBuffer[98] = 0x3a;
		        reportBuffer[99] = 0x46;
		        reportBuffer[100] = 0x46;
		        reportBuffer[101] = 0x3a;
		        reportBuffer[102] = 0x46;
		        reportBuffer[103] = 0x46;
		        reportBuffer[104] = 0x3a;
		        reportBuffer[105] = 0x46;
		        reportBuffer[106] = 0x46;
		        reportBuffer[107] = 0x30;
		        reportBuffer[108] = 0x00;
		        reportBuffer[109] = 0x31;
		        reportBuffer[110] = 0x0a;
		        reportBuffer[111] = 0x44;
		        reportBuffer[112] = 0x75;
		        reportBuffer[113] = 0x61;
		        reportBuffer[114] = 0x6c;
		        reportBuffer[115] = 0x20;
		        reportBuffer[116] = 0x53;
		        reportBuffer[117] = 0x74;
		        reportBuffer[118] = 0x61;
		        reportBuffer[119] = 0x63;
		        reportBuffer[120] = 0x6b;
		        reportBuffer[121] = 0x32;
		        reportBuffer[122] = 0x08;
		        reportBuffer[123] = 0x46;
		        reportBuffer[124] = 0x46;
		        reportBuffer[125] = 0x46;
		        reportBuffer[126] = 0x46;
		        reportBuffer[127] = 0x46;
		        reportBuffer[128] = 0x46;
		        reportBuffer[129] = 0x46;
		        reportBuffer[130] = 0x46;
		        reportBuffer[131] = 0x33;
		        reportBuffer[132] = 0x00;
		        reportBuffer[133] = 0x34;
		        reportBuffer[134] = 0x0c;
		        reportBuffer[135] = 0x44;
		        reportBuffer[136] = 0x48;
		        reportBuffer[137] = 0x43;
		        reportBuffer[138] = 0x50;
		        reportBuffer[139] = 0x2f;
		        reportBuffer[140] = 0x41;
		        reportBuffer[141] = 0x75;
		        reportBuffer[142] = 0x74;
		        reportBuffer[143] = 0x6f;
		        reportBuffer[144] = 0x4e;
		        reportBuffer[145] = 0x65;
		        reportBuffer[146] = 0x74;
		        reportBuffer[147] = 0x35;
		        reportBuffer[148] = 0x07;
		        reportBuffer[149] = 0x30;
		        reportBuffer[150] = 0x2e;
		        reportBuffer[151] = 0x30;
		        reportBuffer[152] = 0x2e;
		        reportBuffer[153] = 0x30;
		        reportBuffer[154] = 0x2e;
		        reportBuffer[155] = 0x30;
		        reportBuffer[156] = 0x36;
		        reportBuffer[157] = 0x07;
		        reportBuffer[158] = 0x30;
		        reportBuffer[159] = 0x2e;
		        reportBuffer[160] = 0x30;
		        reportBuffer[161] = 0x2e;
		        reportBuffer[162] = 0x30;
		        reportBuffer[163] = 0x2e;
		        reportBuffer[164] = 0x30;
		        reportBuffer[165] = 0x37;
		        reportBuffer[166] = 0x07;
		        reportBuffer[167] = 0x30;
		        reportBuffer[168] = 0x2e;
		        reportBuffer[169] = 0x30;
		        reportBuffer[170] = 0x2e;
		        reportBuffer[171] = 0x30;
		        reportBuffer[172] = 0x2e;
		        reportBuffer[173] = 0x30;
		        reportBuffer[174] = 0x38;
		        reportBuffer[175] = 0x05;
		        reportBuffer[176] = 0x52;
		        reportBuffer[177] = 0x65;
		        reportBuffer[178] = 0x61;
		        reportBuffer[179] = 0x64;
		        reportBuffer[180] = 0x79;
		        reportBuffer[181] = 0x39;
		        reportBuffer[182] = 0x00;
		        reportBuffer[183] = 0x3a;
		        reportBuffer[184] = 0x07;
		        reportBuffer[185] = 0x30;
		        reportBuffer[186] = 0x2e;
		        reportBuffer[187] = 0x30;
		        reportBuffer[188] = 0x2e;
		        reportBuffer[189] = 0x30;
		        reportBuffer[190] = 0x2e;
		        reportBuffer[191] = 0x30;
		        reportBuffer[192] = 0x3b;
		        reportBuffer[193] = 0x07;
		        reportBuffer[194] = 0x30;
		        reportBuffer[195] = 0x2e;
		        reportBuffer[196] = 0x30;
		        reportBuffer[197] = 0x2e;
		        reportBuffer[198] = 0x30;
		        reportBuffer[199] = 0x2e;
		        reportBuffer[200] = 0x30;
		        reportBuffer[201] = 0x3c;
		        reportBuffer[202] = 0x00;
		        reportBuffer[203] = 0x3d;
		        reportBuffer[204] = 0x06;
		        reportBuffer[205] = 0x45;
		        reportBuffer[206] = 0x6e;
		        reportBuffer[207] = 0x61;
		        reportBuffer[208] = 0x62;
		        reportBuffer[209] = 0x6c;
		        reportBuffer[210] = 0x65;
		        reportBuffer[211] = 0x3e;
		        reportBuffer[212] = 0x07;
		        reportBuffer[213] = 0x44;
		        reportBuffer[214] = 0x69;
		        reportBuffer[215] = 0x73;
		        reportBuffer[216] = 0x61;
		        reportBuffer[217] = 0x62;
		        reportBuffer[218] = 0x6c;
		        reportBuffer[219] = 0x65;
		        reportBuffer[220] = 0x3f;
		        reportBuffer[221] = 0x04;
		        reportBuffer[222] = 0x3a;
		        reportBuffer[223] = 0x3a;
		        reportBuffer[224] = 0x2f;
		        reportBuffer[225] = 0x30;
		        reportBuffer[226] = (byte)0xd1;
		        reportBuffer[227] = 0x04;
		        reportBuffer[228] = 0x3a;
		        reportBuffer[229] = 0x3a;
		        reportBuffer[230] = 0x2f;
		        reportBuffer[231] = 0x30;
		        reportBuffer[232] = 0x4d;
		        reportBuffer[233] = 0x04;
		        reportBuffer[234] = 0x3a;
		        reportBuffer[235] = 0x3a;
		        reportBuffer[236] = 0x2f;
		        reportBuffer[237] = 0x30;
		        reportBuffer[238] = 0x4e;
		        reportBuffer[239] = 0x04;
		        reportBuffer[240] = 0x3a;
		        reportBuffer[241] = 0x3a;
		        reportBuffer[242] = 0x2f;
		        reportBuffer[243] = 0x30;
		        reportBuffer[244] = 0x4f;
		        reportBuffer[245] = 0x04;
		        reportBuffer[246] = 0x3a;
		        reportBuffer[247] = 0x3a;
		        reportBuffer[248] = 0x2f;
		        reportBuffer[249] = 0x30;
		        reportBuffer[250] = 0x44;
		        reportBuffer[251] = 0x04;
		        reportBuffer[252] = 0x3a;
		        reportBuffer[253] = 0x3a;
		        reportBuffer[254] = 0x2f;
		        reportBuffer[255] = 0x30;
		        reportBuffer[256] = 0x45;
		        reportBuffer[257] = 0x04;
		        reportBuffer[258] = 0x3a;
		        reportBuffer[259] = 0x3a;
		        reportBuffer[260] = 0x2f;
		        reportBuffer[261] = 0x30;
		        reportBuffer[262] = 0x46;
		        reportBuffer[263] = 0x04;
		        reportBuffer[264] = 0x3a;
		        reportBuffer[265] = 0x3a;
		        reportBuffer[266] = 0x2f;
		        reportBuffer[267] = 0x30;
		        reportBuffer[268] = 0x47;
		        reportBuffer[269] = 0x04;
		        reportBuffer[270] = 0x3a;
		        reportBuffer[271] = 0x3a;
		        reportBuffer[272] = 0x2f;
		        reportBuffer[273] = 0x30;
		        reportBuffer[274] = 0x48;
		        reportBuffer[275] = 0x00;
		        reportBuffer[276] = 0x49;
		        reportBuffer[277] = 0x00;
		        reportBuffer[278] = 0x4a;
		        reportBuffer[279] = 0x00;
		        reportBuffer[280] = 0x4b;
		        reportBuffer[281] = 0x00;
		        reportBuffer[282] = 0x4c;
		        reportBuffer[283] = 0x00;
		        reportBuffer[284] = 0x50;
		        reportBuffer[285] = 0x00;
		        reportBuffer[286] = 0x51;
		        reportBuffer[287] = 0x00;
		        reportBuffer[288] = 0x52;
		        reportBuffer[289] = 0x00;
		        reportBuffer[290] = 0x56;
		        reportBuffer[291] = 0x00;
		        reportBuffer[292] = 0x57;
		        reportBuffer[293] = 0x00;
		        reportBuffer[294] = 0x58;
		        reportBuffer[295] = 0x00;
		        reportBuffer[296] = 0x59;
		        reportBuffer[297] = 0x00;
		        reportBuffer[298] = 0x5a;
		        reportBuffer[299] = 0x00;
		        reportBuffer[300] = 0x5b;
		        reportBuffer[301] = 0x00;
		        reportBuffer[302] = 0x5c;
		        reportBuffer[303] = 0x00;
		        reportBuffer[304] = 0x5d;
		        reportBuffer[305] = 0x00;
		        reportBuffer[306] = 0x5e;
		        reportBuffer[307] = 0x00;
		        reportBuffer[308] = 0x5f;
		        reportBuffer[309] = 0x00;
		        reportBuffer[310] = 0x60;
		        reportBuffer[311] = 0x00;
		        reportBuffer[312] = 0x61;
		        reportBuffer[313] = 0x00;
		        reportBuffer[314] = 0x62;
		        reportBuffer[315] = 0x00;
		        reportBuffer[316] = 0x63;
		        reportBuffer[317] = 0x00;
		        reportBuffer[318] = 0x64;
		        reportBuffer[319] = 0x00;
		        reportBuffer[320] = 0x65;
		        reportBuffer[321] = 0x00;
		        reportBuffer[322] = 0x66;
		        reportBuffer[323] = 0x00;
		        reportBuffer[324] = 0x67;
		        reportBuffer[325] = 0x00;
		        reportBuffer[326] = 0x68;
		        reportBuffer[327] = 0x00;
		        reportBuffer[328] = 0x6a;
		        reportBuffer[329] = 0x00;
		        reportBuffer[330] = 0x69;
		        reportBuffer[331] = 0x00;
		        reportBuffer[332] = 0x6e;
		        reportBuffer[333] = 0x00;
		        reportBuffer[334] = 0x6f;
		        reportBuffer[335] = 0x00;
		        reportBuffer[336] = 0x6b;
		        reportBuffer[337] = 0x00;
		        reportBuffer[338] = 0x6c;
		        reportBuffer[339] = 0x00;
		        reportBuffer[340] = 0x6d;
		        reportBuffer[341] = 0x00;
		        reportBuffer[342] = (byte)0xd6;
		        reportBuffer[343] = 0x00;
		        reportBuffer[344] = 0x70;
		        reportBuffer[345] = 0x00;
		        reportBuffer[346] = 0x71;
		        reportBuffer[347] = 0x00;
		        reportBuffer[348] = 0x72;
		        reportBuffer[349] = 0x00;
		        reportBuffer[350] = 0x73;
		        reportBuffer[351] = 0x00;
		        reportBuffer[352] = (byte)0xd7;
		        reportBuffer[353] = 0x00;
		        reportBuffer[354] = 0x74;
		        reportBuffer[355] = 0x00;
		        reportBuffer[356] = 0x75;
		        reportBuffer[357] = 0x00;
		        reportBuffer[358] = 0x76;
		        reportBuffer[359] = 0x00;
		        reportBuffer[360] = 0x77;
		        reportBuffer[361] = 0x00;
		        reportBuffer[362] = (byte)0xd8;
		        reportBuffer[363] = 0x00;
		        reportBuffer[364] = 0x78;
		        reportBuffer[365] = 0x00;
		        reportBuffer[366] = 0x79;
		        reportBuffer[367] = 0x00;
		        reportBuffer[368] = 0x7a;
		        reportBuffer[369] = 0x00;
		        reportBuffer[370] = 0x7b;
		        reportBuffer[371] = 0x00;
		        reportBuffer[372] = (byte)0xd9;
		        reportBuffer[373] = 0x00;
		        reportBuffer[374] = 0x7c;
		        reportBuffer[375] = 0x00;
		        reportBuffer[376] = 0x7d;
		        reportBuffer[377] = 0x00;
		        reportBuffer[378] = 0x7e;
		        reportBuffer[379] = 0x00;
		        reportBuffer[380] = 0x7f;
		        reportBuffer[381] = 0x00;
		        reportBuffer[382] = (byte)0xda;
		        reportBuffer[383] = 0x00;
		        reportBuffer[384] = (byte)0x80;
		        reportBuffer[385] = 0x00;
		        reportBuffer[386] = (byte)0x81;
		        reportBuffer[387] = 0x00;
		        reportBuffer[388] = (byte)0x82;
		        reportBuffer[389] = 0x00;
		        reportBuffer[390] = (byte)0x83;
		        reportBuffer[391] = 0x00;
		        reportBuffer[392] = (byte)0xdb;
		        reportBuffer[393] = 0x00;
		        reportBuffer[394] = (byte)0x84;
		        reportBuffer[395] = 0x00;
		        reportBuffer[396] = (byte)0x85;
		        reportBuffer[397] = 0x00;
		        reportBuffer[398] = (byte)0x86;
		        reportBuffer[399] = 0x00;
		        reportBuffer[400] = (byte)0x87;
		        reportBuffer[401] = 0x00;
		        reportBuffer[402] = (byte)0xdc;
		        reportBuffer[403] = 0x00;
		        reportBuffer[404] = (byte)0x88;
		        reportBuffer[405] = 0x00;
		        reportBuffer[406] = (byte)0x89;
		        reportBuffer[407] = 0x00;
		        reportBuffer[408] = (byte)0x8a;
		        reportBuffer[409] = 0x00;
		        reportBuffer[410] = (byte)0x8b;
		        reportBuffer[411] = 0x00;
		        reportBuffer[412] = (byte)0xdd;
		        reportBuffer[413] = 0x00;
		        reportBuffer[414] = (byte)0x8c;
		        reportBuffer[415] = 0x00;
		        reportBuffer[416] = (byte)0x8d;
		        reportBuffer[417] = 0x00;
		        reportBuffer[418] = (byte)0x8e;
		        reportBuffer[419] = 0x00;
		        reportBuffer[420] = (byte)0x8f;
		        reportBuffer[421] = 0x00;
		        reportBuffer[422] = 0x53;
		        reportBuffer[423] = 0x00;
		        reportBuffer[424] = 0x54;
		        reportBuffer[425] = 0x00;
		        reportBuffer[426] = 0x55;
		        reportBuffer[427] = 0x00;
		        reportBuffer[428] = (byte)0x90;
		        reportBuffer[429] = 0x00;
		        reportBuffer[430] = (byte)0x91;
		        reportBuffer[431] = 0x00;
		        reportBuffer[432] = (byte)0x92;
		        reportBuffer[433] = 0x00;
		        reportBuffer[434] = (byte)0x93;
		        reportBuffer[435] = 0x00;
		        reportBuffer[436] = (byte)0x94;
		        reportBuffer[437] = 0x00;
		        reportBuffer[438] = (byte)0x95;
		        reportBuffer[439] = 0x00;
		        reportBuffer[440] = (byte)0x96;
		        reportBuffer[441] = 0x00;
		        reportBuffer[442] = (byte)0xd2;
		        reportBuffer[443] = 0x00;
		        reportBuffer[444] = (byte)0x97;
		        reportBuffer[445] = 0x00;
		        reportBuffer[446] = (byte)0x98;
		        reportBuffer[447] = 0x00;
		        reportBuffer[448] = (byte)0x99;
		        reportBuffer[449] = 0x00;
		        reportBuffer[450] = (byte)0x9a;
		        reportBuffer[451] = 0x00;
		        reportBuffer[452] = (byte)0xd3;
		        reportBuffer[453] = 0x00;
		        reportBuffer[454] = (byte)0xd4;
		        reportBuffer[455] = 0x00;
		        reportBuffer[456] = (byte)0xd5;
		        reportBuffer[457] = 0x00;
		        reportBuffer[458] = (byte)0x9b;
		        reportBuffer[459] = 0x00;
		        reportBuffer[460] = (byte)0x9c;
		        reportBuffer[461] = 0x00;
		        reportBuffer[462] = (byte)0x9d;
		        reportBuffer[463] = 0x00;
		        reportBuffer[464] = (byte)0x9e;
		        reportBuffer[465] = 0x00;
		        reportBuffer[466] = (byte)0x9f;
		        reportBuffer[467] = 0x00;
		        reportBuffer[468] = (byte)0xa0;
		        reportBuffer[469] = 0x00;
		        reportBuffer[470] = (byte)0xa1;
		        reportBuffer[471] = 0x00;
		        reportBuffer[472] = (byte)0xa2;
		        reportBuffer[473] = 0x00;
		        reportBuffer[474] = (byte)0xa3;
		        reportBuffer[475] = 0x00;
		        reportBuffer[476] = (byte)0xa4;
		        reportBuffer[477] = 0x00;
		        reportBuffer[478] = (byte)0xa5;
		        reportBuffer[479] = 0x00;
		        reportBuffer[480] = (byte)0xa6;
		        reportBuffer[481] = 0x00;
		        reportBuffer[482] = (byte)0xa7;
		        reportBuffer[483] = 0x00;
		        reportBuffer[484] = (byte)0xa8;
		        reportBuffer[485] = 0x00;
		        reportBuffer[486] = (byte)0xa9;
		        reportBuffer[487] = 0x00;
		        reportBuffer[488] = (byte)0xaa;
		        reportBuffer[489] = 0x00;
		        reportBuffer[490] = (byte)0xab;
		        reportBuffer[491] = 0x00;
		        reportBuffer[492] = (byte)0xac;
		        reportBuffer[493] = 0x00;
		        reportBuffer[494] = (byte)0xad;
		        reportBuffer[495] = 0x00;
		        reportBuffer[496] = (byte)0xae;
		        reportBuffer[497] = 0x00;
		        reportBuffer[498] = (byte)0xaf;
		        reportBuffer[499] = 0x00;
		        reportBuffer[500] = (byte)0xb0;
		        reportBuffer[501] = 0x00;
		        reportBuffer[502] = (byte)0xb1;
		        reportBuffer[503] = 0x00;
		        reportBuffer[504] = (byte)0xb2;
		        reportBuffer[505] = 0x00;
		        reportBuffer[506] = (byte)0xb3;
		        reportBuffer[507] = 0x00;
		        reportBuffer[508] = (byte)0xb4;
		        reportBuffer[509] = 0x00;
		        reportBuffer[510] = (byte)0xb5;
		        reportBuffer[511] = 0x00;
		        reportBuffer[512] = (byte)0xb6;
		        reportBuffer[513] = 0x00;
		        reportBuffer[514] = (byte)0xb7;
		        reportBuffer[515] = 0x00;
		        reportBuffer[516] = (byte)0xb8;
		        reportBuffer[517] = 0x00;
		        reportBuffer[518] = (byte)0xb9;
		        reportBuffer[519] = 0x00;
		        reportBuffer[520] = (byte)0xba;
		        reportBuffer[521] = 0x00;
		        reportBuffer[522] = (byte)0xbb;
		        reportBuffer[523] = 0x00;
		        reportBuffer[524] = (byte)0xbc;
		        reportBuffer[525] = 0x00;
		        reportBuffer[526] = (byte)0xbd;
		        reportBuffer[527] = 0x00;
		        reportBuffer[528] = (byte)0xbe;
		        reportBuffer[529] = 0x00;
		        reportBuffer[530] = (byte)0xbf;
		        reportBuffer[531] = 0x00;
		        reportBuffer[532] = (byte)0xc0;
		        reportBuffer[533] = 0x00;
		        reportBuffer[534] = (byte)0xc1;
		        reportBuffer[535] = 0x00;
		        reportBuffer[536] = (byte)0xc2;
		        reportBuffer[537] = 0x00;
		        reportBuffer[538] = (byte)0xc3;
		        reportBuffer[539] = 0x00;
		        reportBuffer[540] = (byte)0xc4;
		        reportBuffer[541] = 0x00;
		        reportBuffer[542] = (byte)0xc5;
		        reportBuffer[543] = 0x00;
		        reportBuffer[544] = (byte)0xc6;
		        reportBuffer[545] = 0x00;
		        reportBuffer[546] = (byte)0xc7;
		        reportBuffer[547] = 0x00;
		        reportBuffer[548] = (byte)0xc8;
		        reportBuffer[549] = 0x00;
		        reportBuffer[550] = (byte)0xc9;
		        reportBuffer[551] = 0x00;
		        reportBuffer[552] = (byte)0xca;
		        reportBuffer[553] = 0x00;
		        reportBuffer[554] = (byte)0xcb;
		        reportBuffer[555] = 0x00;
		        reportBuffer[556] = (byte)0xcc;
		        reportBuffer[557] = 0x00;
		        reportBuffer[558] = (byte)0xcd;
		        reportBuffer[559] = 0x00;
			}
			else // 220個Byte的測資
			{
		        // Every index from 0 to 219 is assigned below, in the same count-then-records
		        // layout as the longer array.
		        reportBuffer = new byte[220];
		        // Read by the parser as the item count; the records that follow start at index 1.
		        reportBuffer[0] = 0x1e;
		        reportBuffer[1] = 0x21;
		        reportBuffer[2] = 0x00;
		        reportBuffer[3] = 0x22;
		        reportBuffer[4] = 0x00;
		        reportBuffer[5] = 0x23;
		        reportBuffer[6] = 0x06;
		        reportBuffer[7] = 0x45;
		        reportBuffer[8] = 0x6e;
		        reportBuffer[9] = 0x61;
		        reportBuffer[10] = 0x62;
		        reportBuffer[11] = 0x6c;
		        reportBuffer[12] = 0x65;
		        reportBuffer[13] = 0x24;
		        reportBuffer[14] = 0x06;
		        reportBuffer[15] = 0x45;
		        reportBuffer[16] = 0x6e;
		        reportBuffer[17] = 0x61;
		        reportBuffer[18] = 0x62;
		        reportBuffer[19] = 0x6c;
		        reportBuffer[20] = 0x65;
		        reportBuffer[21] = 0x25;
		        reportBuffer[22] = 0x06;
		        reportBuffer[23] = 0x45;
		        reportBuffer[24] = 0x6e;
		        reportBuffer[25] = 0x61;
		        reportBuffer[26] = 0x62;
		        reportBuffer[27] = 0x6c;
		        reportBuffer[28] = 0x65;
		        reportBuffer[29] = 0x26;
		        reportBuffer[30] = 0x06;
		        reportBuffer[31] = 0x45;
		        reportBuffer[32] = 0x6e;
		        reportBuffer[33] = 0x61;
		        reportBuffer[34] = 0x62;
		        reportBuffer[35] = 0x6c;
		        reportBuffer[36] = 0x65;
		        reportBuffer[37] = 0x27;
		        reportBuffer[38] = 0x06;
		        reportBuffer[39] = 0x45;
		        reportBuffer[40] = 0x6e;
		        reportBuffer[41] = 0x61;
		        reportBuffer[42] = 0x62;
		        reportBuffer[43] = 0x6c;
		        reportBuffer[44] = 0x65;
		        reportBuffer[45] = 0x28;
		        reportBuffer[46] = 0x06;
		        reportBuffer[47] = 0x45;
		        reportBuffer[48] = 0x6e;
		        reportBuffer[49] = 0x61;
		        reportBuffer[50] = 0x62;
		        reportBuffer[51] = 0x6c;
		        reportBuffer[52] = 0x65;
		        reportBuffer[53] = 0x29;
		        reportBuffer[54] = 0x06;
		        reportBuffer[55] = 0x45;
		        reportBuffer[56] = 0x6e;
		        reportBuffer[57] = 0x61;
		        reportBuffer[58] = 0x62;
		        reportBuffer[59] = 0x6c;
		        reportBuffer[60] = 0x65;
		        reportBuffer[61] = 0x2a;
		        reportBuffer[62] = 0x07;
		        reportBuffer[63] = 0x44;
		        reportBuffer[64] = 0x69;
		        reportBuffer[65] = 0x73;
		        reportBuffer[66] = 0x61;
		        reportBuffer[67] = 0x62;
		        reportBuffer[68] = 0x6c;
		        reportBuffer[69] = 0x65;
		        reportBuffer[70] = 0x2b;
		        reportBuffer[71] = 0x06;
		        reportBuffer[72] = 0x45;
		        reportBuffer[73] = 0x6e;
		        reportBuffer[74] = 0x61;
		        reportBuffer[75] = 0x62;
		        reportBuffer[76] = 0x6c;
		        reportBuffer[77] = 0x65;
		        reportBuffer[78] = 0x2c;
		        reportBuffer[79] = 0x00;
		        reportBuffer[80] = 0x2d;
		        reportBuffer[81] = 0x00;
		        reportBuffer[82] = 0x2e;
		        reportBuffer[83] = 0x04;
		        reportBuffer[84] = 0x41;
		        reportBuffer[85] = 0x75;
		        reportBuffer[86] = 0x74;
		        reportBuffer[87] = 0x6f;
		        reportBuffer[88] = 0x2f;
		        reportBuffer[89] = 0x11;
		        reportBuffer[90] = 0x46;
		        reportBuffer[91] = 0x46;
		        reportBuffer[92] = 0x3a;
		        reportBuffer[93] = 0x46;
		        reportBuffer[94] = 0x46;
		        reportBuffer[95] = 0x3a;
		        reportBuffer[96] = 0x46;
		        reportBuffer[97] = 0x46;
		        reportBuffer[98] = 0x3a;
		        reportBuffer[99] = 0x46;
		        reportBuffer[100] = 0x46;
		        reportBuffer[101] = 0x3a;
		        reportBuffer[102] = 0x46;
		        reportBuffer[103] = 0x46;
		        reportBuffer[104] = 0x3a;
		        reportBuffer[105] = 0x46;
		        reportBuffer[106] = 0x46;
		        reportBuffer[107] = 0x30;
		        reportBuffer[108] = 0x00;
		        reportBuffer[109] = 0x31;
		        reportBuffer[110] = 0x0a;
		        reportBuffer[111] = 0x44;
		        reportBuffer[112] = 0x75;
		        reportBuffer[113] = 0x61;
		        reportBuffer[114] = 0x6c;
		        reportBuffer[115] = 0x20;
		        reportBuffer[116] = 0x53;
		        reportBuffer[117] = 0x74;
		        reportBuffer[118] = 0x61;
		        reportBuffer[119] = 0x63;
		        reportBuffer[120] = 0x6b;
		        reportBuffer[121] = 0x32;
		        reportBuffer[122] = 0x08;
		        reportBuffer[123] = 0x46;
		        reportBuffer[124] = 0x46;
		        reportBuffer[125] = 0x46;
		        reportBuffer[126] = 0x46;
		        reportBuffer[127] = 0x46;
		        reportBuffer[128] = 0x46;
		        reportBuffer[129] = 0x46;
		        reportBuffer[130] = 0x46;
		        reportBuffer[131] = 0x33;
		        reportBuffer[132] = 0x00;
		        reportBuffer[133] = 0x34;
		        reportBuffer[134] = 0x0c;
		        reportBuffer[135] = 0x44;
		        reportBuffer[136] = 0x48;
		        reportBuffer[137] = 0x43;
		        reportBuffer[138] = 0x50;
		        reportBuffer[139] = 0x2f;
		        reportBuffer[140] = 0x41;
		        reportBuffer[141] = 0x75;
		        reportBuffer[142] = 0x74;
		        reportBuffer[143] = 0x6f;
		        reportBuffer[144] = 0x4e;
		        reportBuffer[145] = 0x65;
		        reportBuffer[146] = 0x74;
		        reportBuffer[147] = 0x35;
		        reportBuffer[148] = 0x07;
		        reportBuffer[149] = 0x30;
		        reportBuffer[150] = 0x2e;
		        reportBuffer[151] = 0x30;
		        reportBuffer[152] = 0x2e;
		        reportBuffer[153] = 0x30;
		        reportBuffer[154] = 0x2e;
		        reportBuffer[155] = 0x30;
		        reportBuffer[156] = 0x36;
		        reportBuffer[157] = 0x07;
		        reportBuffer[158] = 0x30;
		        reportBuffer[159] = 0x2e;
		        reportBuffer[160] = 0x30;
		        reportBuffer[161] = 0x2e;
		        reportBuffer[162] = 0x30;
		        reportBuffer[163] = 0x2e;
		        reportBuffer[164] = 0x30;
		        reportBuffer[165] = 0x37;
		        reportBuffer[166] = 0x07;
		        reportBuffer[167] = 0x30;
		        reportBuffer[168] = 0x2e;
		        reportBuffer[169] = 0x30;
		        reportBuffer[170] = 0x2e;
		        reportBuffer[171] = 0x30;
		        reportBuffer[172] = 0x2e;
		        reportBuffer[173] = 0x30;
		        reportBuffer[174] = 0x38;
		        reportBuffer[175] = 0x05;
		        reportBuffer[176] = 0x52;
		        reportBuffer[177] = 0x65;
		        reportBuffer[178] = 0x61;
		        reportBuffer[179] = 0x64;
		        reportBuffer[180] = 0x79;
		        reportBuffer[181] = 0x39;
		        reportBuffer[182] = 0x00;
		        reportBuffer[183] = 0x3a;
		        reportBuffer[184] = 0x07;
		        reportBuffer[185] = 0x30;
		        reportBuffer[186] = 0x2e;
		        reportBuffer[187] = 0x30;
		        reportBuffer[188] = 0x2e;
		        reportBuffer[189] = 0x30;
		        reportBuffer[190] = 0x2e;
		        reportBuffer[191] = 0x30;
		        reportBuffer[192] = 0x3b;
		        reportBuffer[193] = 0x07;
		        reportBuffer[194] = 0x30;
		        reportBuffer[195] = 0x2e;
		        reportBuffer[196] = 0x30;
		        reportBuffer[197] = 0x2e;
		        reportBuffer[198] = 0x30;
		        reportBuffer[199] = 0x2e;
		        reportBuffer[200] = 0x30;
		        reportBuffer[201] = 0x3c;
		        reportBuffer[202] = 0x00;
		        reportBuffer[203] = 0x3d;
		        reportBuffer[204] = 0x06;
		        reportBuffer[205] = 0x45;
		        reportBuffer[206] = 0x6e;
		        reportBuffer[207] = 0x61;
		        reportBuffer[208] = 0x62;
		        reportBuffer[209] = 0x6c;
		        reportBuffer[210] = 0x65;
		        reportBuffer[211] = 0x3e;
		        reportBuffer[212] = 0x07;
		        reportBuffer[213] = 0x44;
		        reportBuffer[214] = 0x69;
		        reportBuffer[215] = 0x73;
		        reportBuffer[216] = 0x61;
		        reportBuffer[217] = 0x62;
		        reportBuffer[218] = 0x6c;
		        reportBuffer[219] = 0x65;
			}
		}
		else // 使用外部送入資料
		{
	    	// getSerializableExtra returns null when the key is absent, and the first read below
	    	// then throws the NullPointerException caught at the end. The cast happens before the
	    	// try, so an extra that is not a byte[] raises a ClassCastException that is not caught
	    	// here.
	    	reportBuffer = (byte[])this.getIntent().getSerializableExtra("keyReportShow03Buffer");
		}
		
		// Wraps the whole parse and the adapter setup, so any NullPointerException skips the rest,
		// including setAdapter.
		try
		{
			// 依序解析每個報表項
			Log.d("MyLog", "ReportShow03Activity,try,start");

			// Declared outside the loop only so its value appears in the per-record log.
			int i;
			
			// Masked to 0..255 so a first byte of 0x80 or more still gives a positive count. For
			// example (byte)0xC8 gives 200 instead of -56. A count of 0 adds no rows, but an empty
			// adapter is still attached. A zero-length array throws ArrayIndexOutOfBoundsException
			// here, which the catch below does not handle.
			itemCount = reportBuffer[0] & 255;
			// Records start right after the count byte.
			bufferOffset = 1; // 從第1個開始步進
			
			// If the count is larger than the number of records actually present, the guard below
			// ends the loop early. If it is smaller, any bytes after the last counted record are
			// ignored.
			for(i = 0; i < itemCount; i++)
			{
				// Stops once the number and length bytes do not both fit, for example offset 219 in
				// a 220-byte buffer. The remaining counted items are then dropped and the rows
				// already added are kept.
				if(bufferOffset + 1 > reportBuffer.length -1)
				{
					// Logs the buffer length when the loop stops early, which helps spot a count
					// that does not match the data.
					Log.d("MyLog", "ReportShow03Activity,mReportShowBufferArray.length = " + reportBuffer.length);
					// Leaves the loop, but the rows added so far are kept and still shown.
					break;
				}
				
				// Reading offset and offset+1 is within bounds here because the guard above
				// ensured offset+1 is at most length-1.
				itemNumber = reportBuffer[bufferOffset] & 255;
				// Masked so a length byte of 0xFF means 255 value bytes rather than -1.
				itemLength = reportBuffer[bufferOffset + 1] & 255;
				// The switch only sets a name in its known cases, so this reset is what gives
				// unknown numbers an empty name.
				itemName = "";
				
				// 去給予對應的項目名稱
				switch(itemNumber)
				{
					// Each case sets the level and the name together. Levels come from this table,
					// not from the number's position. For example 0x0F is level 2, 0x10 is level 3
					// and 0x11 is level 1.
					case 0x01:
						itemLevel = 0;
						itemName = getResources().getString(R.string.str_sys_report_0x01_item);
						break;
					case 0x02:
						itemLevel = 1;
						itemName = getResources().getString(R.string.str_sys_report_0x02_item);
						break;
					case 0x03:
						itemLevel = 1;
						itemName = getResources().getString(R.string.str_sys_report_0x03_item);
						break;
					case 0x04:
						itemLevel = 1;
						itemName = getResources().getString(R.string.str_sys_report_0x04_item);
						break;
					case 0x05:
						itemLevel = 1;
						itemName = getResources().getString(R.string.str_sys_report_0x05_item);
						break;
					case 0x06:
						itemLevel = 1;
						itemName = getResources().getString(R.string.str_sys_report_0x06_item);
						break;
					case 0x07:
						itemLevel = 1;
						itemName = getResources().getString(R.string.str_sys_report_0x07_item);
						break;
					case 0x08:
						itemLevel = 1;
						itemName = getResources().getString(R.string.str_sys_report_0x08_item);
						break;
					case 0x09:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0x09_item);
						break;
					case 0x0A:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0x0A_item);
						break;
					case 0x0B:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0x0B_item);
						break;
					case 0x0C:
						itemLevel = 1;
						itemName = getResources().getString(R.string.str_sys_report_0x0C_item);
						break;
					case 0x0D:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0x0D_item);
						break;
					case 0x0E:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0x0E_item);
						break;
					case 0x0F:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0x0F_item);
						break;
					case 0x10:
						itemLevel = 3;
						itemName = getResources().getString(R.string.str_sys_report_0x10_item);
						break;
					case 0x11:
						itemLevel = 1;
						itemName = getResources().getString(R.string.str_sys_report_0x11_item);
						break;
					case 0x12:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0x12_item);
						break;
					case 0x13:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0x13_item);
						break;
					case 0x14:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0x14_item);
						break;
					case 0x15:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0x15_item);
						break;
					case 0x16:
						itemLevel = 1;
						itemName = getResources().getString(R.string.str_sys_report_0x16_item);
						break;
					case 0x17:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0x17_item);
						break;
					case 0x18:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0x18_item);
						break;
					case 0x19:
						itemLevel = 1;
						itemName = getResources().getString(R.string.str_sys_report_0x19_item);
						break;
					case 0x1A:
						itemLevel = 1;
						itemName = getResources().getString(R.string.str_sys_report_0x1A_item);
						break;
					case 0x1B:
						itemLevel = 1;
						itemName = getResources().getString(R.string.str_sys_report_0x1B_item);
						break;
					case 0x1C:
						itemLevel = 1;
						itemName = getResources().getString(R.string.str_sys_report_0x1C_item);
						break;
					case 0x1D:
						itemLevel = 0;
						itemName = getResources().getString(R.string.str_sys_report_0x1D_item);
						break;
					case 0x1E:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0x1E_item);
						break;
					case 0x1F:
						itemLevel = 3;
						itemName = getResources().getString(R.string.str_sys_report_0x1F_item);
						break;
					case 0x20:
						itemLevel = 3;
						itemName = getResources().getString(R.string.str_sys_report_0x20_item);
						break;
					case 0x21:
						itemLevel = 0;
						itemName = getResources().getString(R.string.str_sys_report_0x21_item);
						break;
					case 0x22:
						itemLevel = 1;
						itemName = getResources().getString(R.string.str_sys_report_0x22_item);
						break;
					case 0x23:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0x23_item);
						break;
					case 0x24:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0x24_item);
						break;
					case 0x25:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0x25_item);
						break;
					case 0x26:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0x26_item);
						break;
					case 0x27:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0x27_item);
						break;
					case 0x28:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0x28_item);
						break;
					case 0x29:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0x29_item);
						break;
					case 0x2A:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0x2A_item);
						break;
					case 0x2B:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0x2B_item);
						break;
					case 0x2C:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0x2C_item);
						break;
					case 0x2D:
						itemLevel = 1;
						itemName = getResources().getString(R.string.str_sys_report_0x2D_item);
						break;
					case 0x2E:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0x2E_item);
						break;
					case 0x2F:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0x2F_item);
						break;
					case 0x30:
						itemLevel = 1;
						itemName = getResources().getString(R.string.str_sys_report_0x30_item);
						break;
					case 0x31:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0x31_item);
						break;
					case 0x32:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0x32_item);
						break;
					case 0x33:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0x33_item);
						break;
					case 0x34:
						itemLevel = 3;
						itemName = getResources().getString(R.string.str_sys_report_0x34_item);
						break;
					case 0x35:
						itemLevel = 3;
						itemName = getResources().getString(R.string.str_sys_report_0x35_item);
						break;
					case 0x36:
						itemLevel = 3;
						itemName = getResources().getString(R.string.str_sys_report_0x36_item);
						break;
					case 0x37:
						itemLevel = 3;
						itemName = getResources().getString(R.string.str_sys_report_0x37_item);
						break;
					case 0x38:
						itemLevel = 3;
						itemName = getResources().getString(R.string.str_sys_report_0x38_item);
						break;
					case 0x39:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0x39_item);
						break;
					case 0x3A:
						itemLevel = 3;
						itemName = getResources().getString(R.string.str_sys_report_0x3A_item);
						break;
					case 0x3B:
						itemLevel = 3;
						itemName = getResources().getString(R.string.str_sys_report_0x3B_item);
						break;
					case 0x3C:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0x3C_item);
						break;
					case 0x3D:
						itemLevel = 3;
						itemName = getResources().getString(R.string.str_sys_report_0x3D_item);
						break;
					case 0x3E:
						itemLevel = 3;
						itemName = getResources().getString(R.string.str_sys_report_0x3E_item);
						break;
					case 0x3F:
						itemLevel = 3;
						itemName = getResources().getString(R.string.str_sys_report_0x3F_item);
						break;
					case 0x40:
						itemLevel = 3;
						itemName = getResources().getString(R.string.str_sys_report_0x40_item);
						break;
					case 0x41:
						itemLevel = 3;
						itemName = getResources().getString(R.string.str_sys_report_0x41_item);
						break;
					case 0x42:
						itemLevel = 3;
						itemName = getResources().getString(R.string.str_sys_report_0x42_item);
						break;
					case 0x43:
						itemLevel = 3;
						itemName = getResources().getString(R.string.str_sys_report_0x43_item);
						break;
					case 0x44:
						itemLevel = 3;
						itemName = getResources().getString(R.string.str_sys_report_0x44_item);
						break;
					case 0x45:
						itemLevel = 3;
						itemName = getResources().getString(R.string.str_sys_report_0x45_item);
						break;
					case 0x46:
						itemLevel = 3;
						itemName = getResources().getString(R.string.str_sys_report_0x46_item);
						break;
					case 0x47:
						itemLevel = 3;
						itemName = getResources().getString(R.string.str_sys_report_0x47_item);
						break;
					case 0x48:
						itemLevel = 3;
						itemName = getResources().getString(R.string.str_sys_report_0x48_item);
						break;
					case 0x49:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0x49_item);
						break;
					case 0x4A:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0x4A_item);
						break;
					case 0x4B:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0x4B_item);
						break;
					case 0x4C:
						itemLevel = 3;
						itemName = getResources().getString(R.string.str_sys_report_0x4C_item);
						break;
					case 0x4D:
						itemLevel = 3;
						itemName = getResources().getString(R.string.str_sys_report_0x4D_item);
						break;
					case 0x4E:
						itemLevel = 3;
						itemName = getResources().getString(R.string.str_sys_report_0x4E_item);
						break;
					case 0x4F:
						itemLevel = 3;
						itemName = getResources().getString(R.string.str_sys_report_0x4F_item);
						break;
					case 0x50:
						itemLevel = 3;
						itemName = getResources().getString(R.string.str_sys_report_0x50_item);
						break;
					case 0x51:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0x51_item);
						break;
					case 0x52:
						itemLevel = 3;
						itemName = getResources().getString(R.string.str_sys_report_0x52_item);
						break;
					case 0x53:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0x53_item);
						break;
					case 0x54:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0x54_item);
						break;
					case 0x55:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0x55_item);
						break;
					case 0x56:
						itemLevel = 3;
						itemName = getResources().getString(R.string.str_sys_report_0x56_item);
						break;
					case 0x57:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0x57_item);
						break;
					case 0x58:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0x58_item);
						break;
					case 0x59:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0x59_item);
						break;
					case 0x5A:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0x5A_item);
						break;
					case 0x5B:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0x5B_item);
						break;
					case 0x5C:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0x5C_item);
						break;
					case 0x5D:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0x5D_item);
						break;
					case 0x5E:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0x5E_item);
						break;
					case 0x5F:
						itemLevel = 1;
						itemName = getResources().getString(R.string.str_sys_report_0x5F_item);
						break;
					case 0x60:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0x60_item);
						break;
					case 0x61:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0x61_item);
						break;
					case 0x62:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0x62_item);
						break;
					case 0x63:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0x63_item);
						break;
					case 0x64:
						itemLevel = 3;
						itemName = getResources().getString(R.string.str_sys_report_0x64_item);
						break;
					case 0x65:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0x65_item);
						break;
					case 0x66:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0x66_item);
						break;
					case 0x67:
						itemLevel = 1;
						itemName = getResources().getString(R.string.str_sys_report_0x67_item);
						break;
					case 0x68:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0x68_item);
						break;
					case 0x69:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0x69_item);
						break;
					case 0x6A:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0x6A_item);
						break;
					case 0x6B:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0x6B_item);
						break;
					case 0x6C:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0x6C_item);
						break;
					case 0x6D:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0x6D_item);
						break;
					case 0x6E:
						itemLevel = 3;
						itemName = getResources().getString(R.string.str_sys_report_0x6E_item);
						break;
					case 0x6F:
						itemLevel = 3;
						itemName = getResources().getString(R.string.str_sys_report_0x6F_item);
						break;
					case 0x70:
						itemLevel = 3;
						itemName = getResources().getString(R.string.str_sys_report_0x70_item);
						break;
					case 0x71:
						itemLevel = 3;
						itemName = getResources().getString(R.string.str_sys_report_0x71_item);
						break;
					case 0x72:
						itemLevel = 3;
						itemName = getResources().getString(R.string.str_sys_report_0x72_item);
						break;
					case 0x73:
						itemLevel = 3;
						itemName = getResources().getString(R.string.str_sys_report_0x73_item);
						break;
					case 0x74:
						itemLevel = 3;
						itemName = getResources().getString(R.string.str_sys_report_0x74_item);
						break;
					case 0x75:
						itemLevel = 3;
						itemName = getResources().getString(R.string.str_sys_report_0x75_item);
						break;
					case 0x76:
						itemLevel = 3;
						itemName = getResources().getString(R.string.str_sys_report_0x76_item);
						break;
					case 0x77:
						itemLevel = 3;
						itemName = getResources().getString(R.string.str_sys_report_0x77_item);
						break;
					case 0x78:
						itemLevel = 3;
						itemName = getResources().getString(R.string.str_sys_report_0x78_item);
						break;
					case 0x79:
						itemLevel = 3;
						itemName = getResources().getString(R.string.str_sys_report_0x79_item);
						break;
					case 0x7A:
						itemLevel = 3;
						itemName = getResources().getString(R.string.str_sys_report_0x7A_item);
						break;
					case 0x7B:
						itemLevel = 3;
						itemName = getResources().getString(R.string.str_sys_report_0x7B_item);
						break;
					case 0x7C:
						itemLevel = 3;
						itemName = getResources().getString(R.string.str_sys_report_0x7C_item);
						break;
					case 0x7D:
						itemLevel = 3;
						itemName = getResources().getString(R.string.str_sys_report_0x7D_item);
						break;
					case 0x7E:
						itemLevel = 3;
						itemName = getResources().getString(R.string.str_sys_report_0x7E_item);
						break;
					case 0x7F:
						itemLevel = 3;
						itemName = getResources().getString(R.string.str_sys_report_0x7F_item);
						break;
					case 0x80:
						itemLevel = 3;
						itemName = getResources().getString(R.string.str_sys_report_0x80_item);
						break;
					case 0x81:
						itemLevel = 3;
						itemName = getResources().getString(R.string.str_sys_report_0x81_item);
						break;
					case 0x82:
						itemLevel = 3;
						itemName = getResources().getString(R.string.str_sys_report_0x82_item);
						break;
					case 0x83:
						itemLevel = 3;
						itemName = getResources().getString(R.string.str_sys_report_0x83_item);
						break;
					case 0x84:
						itemLevel = 3;
						itemName = getResources().getString(R.string.str_sys_report_0x84_item);
						break;
					case 0x85:
						itemLevel = 3;
						itemName = getResources().getString(R.string.str_sys_report_0x85_item);
						break;
					case 0x86:
						itemLevel = 3;
						itemName = getResources().getString(R.string.str_sys_report_0x86_item);
						break;
					case 0x87:
						itemLevel = 3;
						itemName = getResources().getString(R.string.str_sys_report_0x87_item);
						break;
					case 0x88:
						itemLevel = 3;
						itemName = getResources().getString(R.string.str_sys_report_0x88_item);
						break;
					case 0x89:
						itemLevel = 3;
						itemName = getResources().getString(R.string.str_sys_report_0x89_item);
						break;
					case 0x8A:
						itemLevel = 3;
						itemName = getResources().getString(R.string.str_sys_report_0x8A_item);
						break;
					case 0x8B:
						itemLevel = 3;
						itemName = getResources().getString(R.string.str_sys_report_0x8B_item);
						break;
					case 0x8C:
						itemLevel = 3;
						itemName = getResources().getString(R.string.str_sys_report_0x8C_item);
						break;
					case 0x8D:
						itemLevel = 3;
						itemName = getResources().getString(R.string.str_sys_report_0x8D_item);
						break;
					case 0x8E:
						itemLevel = 3;
						itemName = getResources().getString(R.string.str_sys_report_0x8E_item);
						break;
					case 0x8F:
						itemLevel = 3;
						itemName = getResources().getString(R.string.str_sys_report_0x8F_item);
						break;
					case 0x90:
						itemLevel = 1;
						itemName = getResources().getString(R.string.str_sys_report_0x90_item);
						break;
					case 0x91:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0x91_item);
						break;
					case 0x92:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0x92_item);
						break;
					case 0x93:
						itemLevel = 1;
						itemName = getResources().getString(R.string.str_sys_report_0x93_item);
						break;
					case 0x94:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0x94_item);
						break;
					case 0x95:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0x95_item);
						break;
					case 0x96:
						itemLevel = 1;
						itemName = getResources().getString(R.string.str_sys_report_0x96_item);
						break;
					case 0x97:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0x97_item);
						break;
					case 0x98:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0x98_item);
						break;
					case 0x99:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0x99_item);
						break;
					case 0x9A:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0x9A_item);
						break;
					case 0x9B:
						itemLevel = 1;
						itemName = getResources().getString(R.string.str_sys_report_0x9B_item);
						break;
					case 0x9C:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0x9C_item);
						break;
					case 0x9D:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0x9D_item);
						break;
					case 0x9E:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0x9E_item);
						break;
					case 0x9F:
						itemLevel = 1;
						itemName = getResources().getString(R.string.str_sys_report_0x9F_item);
						break;
					case 0xA0:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0xA0_item);
						break;
					case 0xA1:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0xA1_item);
						break;
					case 0xA2:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0xA2_item);
						break;
					case 0xA3:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0xA3_item);
						break;
					case 0xA4:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0xA4_item);
						break;
					case 0xA5:
						itemLevel = 1;
						itemName = getResources().getString(R.string.str_sys_report_0xA5_item);
						break;
					case 0xA6:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0xA6_item);
						break;
					case 0xA7:
						itemLevel = 0;
						itemName = getResources().getString(R.string.str_sys_report_0xA7_item);
						break;
					case 0xA8:
						itemLevel = 1;
						itemName = getResources().getString(R.string.str_sys_report_0xA8_item);
						break;
					case 0xA9:
						itemLevel = 1;
						itemName = getResources().getString(R.string.str_sys_report_0xA9_item);
						break;
					case 0xAA:
						itemLevel = 1;
						itemName = getResources().getString(R.string.str_sys_report_0xAA_item);
						break;
					case 0xAB:
						itemLevel = 1;
						itemName = getResources().getString(R.string.str_sys_report_0xAB_item);
						break;
					case 0xAC:
						itemLevel = 1;
						itemName = getResources().getString(R.string.str_sys_report_0xAC_item);
						break;
					case 0xAD:
						itemLevel = 1;
						itemName = getResources().getString(R.string.str_sys_report_0xAD_item);
						break;
					case 0xAE:
						itemLevel = 1;
						itemName = getResources().getString(R.string.str_sys_report_0xAE_item);
						break;
					case 0xAF:
						itemLevel = 1;
						itemName = getResources().getString(R.string.str_sys_report_0xAF_item);
						break;
					case 0xB0:
						itemLevel = 0;
						itemName = getResources().getString(R.string.str_sys_report_0xB0_item);
						break;
					case 0xB1:
						itemLevel = 1;
						itemName = getResources().getString(R.string.str_sys_report_0xB1_item);
						break;
					case 0xB2:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0xB2_item);
						break;
					case 0xB3:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0xB3_item);
						break;
					case 0xB4:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0xB4_item);
						break;
					case 0xB5:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0xB5_item);
						break;
					case 0xB6:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0xB6_item);
						break;
					case 0xB7:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0xB7_item);
						break;
					case 0xB8:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0xB8_item);
						break;
					case 0xB9:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0xB9_item);
						break;
					case 0xBA:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0xBA_item);
						break;
					case 0xBB:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0xBB_item);
						break;
					case 0xBC:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0xBC_item);
						break;
					case 0xBD:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0xBD_item);
						break;
					case 0xBE:
						itemLevel = 1;
						itemName = getResources().getString(R.string.str_sys_report_0xBE_item);
						break;
					case 0xBF:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0xBF_item);
						break;
					case 0xC0:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0xC0_item);
						break;
					case 0xC1:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0xC1_item);
						break;
					case 0xC2:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0xC2_item);
						break;
					case 0xC3:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0xC3_item);
						break;
					case 0xC4:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0xC4_item);
						break;
					case 0xC5:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0xC5_item);
						break;
					case 0xC6:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0xC6_item);
						break;
					case 0xC7:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0xC7_item);
						break;
					case 0xC8:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0xC8_item);
						break;
					case 0xC9:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0xC9_item);
						break;
					case 0xCA:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0xCA_item);
						break;
					case 0xCB:
						itemLevel = 1;
						itemName = getResources().getString(R.string.str_sys_report_0xCB_item);
						break;
					case 0xCC:
						itemLevel = 1;
						itemName = getResources().getString(R.string.str_sys_report_0xCC_item);
						break;
					case 0xCD:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0xCD_item);
						break;
					case 0xCE:
						itemLevel = 1;
						itemName = getResources().getString(R.string.str_sys_report_0xCE_item);
						break;
					case 0xCF:
						itemLevel = 1;
						itemName = getResources().getString(R.string.str_sys_report_0xCF_item);
						break;
					case 0xD0:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0xD0_item);
						break;
					case 0xD1:
						itemLevel = 3;
						itemName = getResources().getString(R.string.str_sys_report_0xD1_item);
						break;
					case 0xD2:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0xD2_item);
						break;
					case 0xD3:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0xD3_item);
						break;
					case 0xD4:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0xD4_item);
						break;
					case 0xD5:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0xD5_item);
						break;
					case 0xD6:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0xD6_item);
						break;
					case 0xD7:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0xD7_item);
						break;
					case 0xD8:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0xD8_item);
						break;
					case 0xD9:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0xD9_item);
						break;
					case 0xDA:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0xDA_item);
						break;
					case 0xDB:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0xDB_item);
						break;
					case 0xDC:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0xDC_item);
						break;
					case 0xDD:
						itemLevel = 2;
						itemName = getResources().getString(R.string.str_sys_report_0xDD_item);
						break;

					// A number with no case still becomes a row at level 0 with an empty name, and
					// its length byte is still used to skip its value bytes.
					default:
						itemLevel = 0;
						break;
				}
				
				// Logs the loop index, offset, number and length of each record, so a misaligned
				// buffer shows up as unexpected numbers in logcat.
				Log.d("MyLog", "ReportShow03Activity,i = " + i + ",mLocation = " + bufferOffset + ",mNumber = " + itemNumber + ",mLength = " + itemLength);
				// The name logged here is empty when the number fell through to the default
				// branch.
				Log.d("MyLog", "ReportShow03Activity,mLevel = " + itemLevel + ",mStrItemName = " + itemName);
				
				// 取得value
				if(itemLength > 0)
				{
					// 若數據已超出緩衝區的Byte數則內容設為空內容
					if(bufferOffset + 1 + itemLength > reportBuffer.length - 1)
					{
						// Logged when a record's value would run past the end of the buffer.
						Log.d("MyLog", "ReportShow03Activity,mReportShowBufferArray.length = " + reportBuffer.length);
						// The value bytes would end beyond the last index, so the row gets an
						// empty string, unlike the single space used for length-0 records. Because
						// the length is now 0, the offset moves by only 2, and the next number is
						// read from the first dropped value byte. For example, with a 10-byte
						// buffer, offset 5 and length 4, 5+1+4 = 10 > 9, so the length becomes 0
						// and the next offset is 7. With length 3, 9 > 9 is false, so bytes 7 to 9
						// are read, the next offset is 10, and the loop guard then breaks.
						itemLength = 0;  // 內容改為空字串
					}

					// Has zero length when the value was truncated above, and String.valueOf then
					// returns an empty string.
					valueChars = new char[itemLength];
					
					// Every index read stays within the buffer, because the check above kept 1 +
					// offset + length at or below length-1.
					for(int j = 0; j < itemLength; j++)
					{
						// Each signed byte is widened straight to a char, with no charset
						// decoding. Bytes 0x00 to 0x7F keep their code point, while 0x80 to 0xFF
						// sign-extend to U+FF80 to U+FFFF.
						valueChars[j] = (char)reportBuffer[(2 + bufferOffset) + j]; // Value開始於2 + mLocation的位置
					}
					
					// 加入報表項內容到報表(含子層級)
					this.items.add(new ReportItem(itemLevel, itemName, String.valueOf(valueChars)));
					
					// Drops the reference once the String has been built from the array, before
					// the next record allocates a new one.
					valueChars = null; // 釋放
				}
				else
				{
					// 加入空值的報表項
					this.items.add(new ReportItem(itemLevel, itemName, " "));
				}
				
				// 換下一個項目
				bufferOffset = bufferOffset + 2 + itemLength; // 換下一個itemNumber的Offset位置
			}
			
			// 都寫完後產生adapter
			this.adapter = new SpDetailAdapter((ArrayList)this.items, this);
			// Reached only if every record was handled without a NullPointerException. The list
			// shows all rows at once, with no partial display during parsing.
			reportListView.setAdapter(this.adapter);
            
			// Logged only when parsing and adapter setup both finish.
			Log.d("MyLog", "ReportShow03Activity,try,end");
		}
		catch(NullPointerException e)
		{
			// Catches only NullPointerException, which in this method comes from a missing intent
			// extra. For buffers of at least one byte, the guards above keep every index in range.
			Log.d("MyLog", "ReportShow03Activity,catch,start");
			// Prints the stack trace, leaving the list without an adapter and the screen empty
			// apart from the title.
			e.printStackTrace();
			// Marks the end of the failed parse in the log; onCreate then returns normally.
			Log.d("MyLog", "ReportShow03Activity,catch,end");
		}
	}

}
